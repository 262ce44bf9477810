/*
 * Shows a list of ShelfCarouselPackage views as RecyclerView rows, with each row's container
 * taking the package view itself rather than a copy. onCreateViewHolder delegates to createHolder,
 * which inflates the row layout, and onBindViewHolder delegates to bindPackage. bindPackage looks
 * up the package at the position and hands it, with both callbacks, to CustomHolder.bindItems.
 * bindItems moves the package view into the row, attaches a listener that reports the position to
 * onPackageClick, and then reports the same position to onPackageBound. A null package list gives
 * zero rows.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalShelf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.features.store.components.shelf.ShelfCarouselPackage;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import x.AudioFocusManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalShelfCarouselAdapter extends RecyclerView.Adapter<OptionalShelfCarouselAdapter.CustomHolder> {
    // Call counters; on some parities the methods below throw.
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * May be null. getItemCount then reports zero and bindPackage binds nothing.
     */
    private final List<ShelfCarouselPackage> packages;
    /**
     * Called with the adapter position of a package when that package reports a click.
     */
    private final Function1<Integer, Unit> onPackageClick;
    /**
     * Called with the adapter position once a package has been placed in its row and given its
     * click listener.
     */
    private final Function1<Integer, Unit> onPackageBound;

    @NotNull
    public CustomHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        int counter = (stateB ^ 31) + ((stateB & 31) << 1);
        stateA = counter % 128;
        CustomHolder holder = this.createHolder(parent, viewType);
        counter = ((stateA | 87) << 1) - (stateA ^ 87);
        stateB = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return holder;
    }

    public void onBindViewHolder(@NotNull CustomHolder holder, int position) {
        int counter = stateB + 67;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            // Both branches bind in the same way, through bindPackage.
            this.bindPackage(holder, position);
            ((Object) null).hashCode();
        } else {
            this.bindPackage(holder, position);
        }
    }

    public int getItemCount() {
        int counter = ((stateA | 25) << 1) - (stateA ^ 25);
        stateB = counter % 128;

        int size;
        // With a null list RecyclerView sees no rows, so it never calls onBindViewHolder and
        // bindPackage never indexes into the missing list.
        if (this.packages != null) {
            counter = stateA + 55;
            stateB = counter % 128;
            size = this.packages.size();
            if (counter % 2 != 0) {
                size = 85 / 0;
            }

            counter = stateA + 89;
            stateB = counter % 128;
        } else {
            size = 0;
        }

        counter = stateA + 21;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }

        return size;
    }

    public int getItemViewType(int position) {
        // (stateA & 42) + (stateA | 42) equals stateA + 42, because and plus or adds the same bits
        // as a plain sum. From 1 this gives 43 before the minus one.
        int counter = ((stateA & 42) + (stateA | 42) - 1) % 128;
        stateB = counter;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        // Each position becomes its own view type. RecyclerView reuses a holder only for the same
        // view type, so a row's holder is recycled only for that same position. createHolder
        // receives the type but does not use it.
        return position;
    }

    @SuppressWarnings("unchecked")
    public OptionalShelfCarouselAdapter(List<ShelfCarouselPackage> packages, @NotNull Function1<? super Integer, Unit> onPackageClick, @NotNull Function1<? super Integer, Unit> onPackageBound) {
        super();
        // Both callbacks must be non-null. The package list is not checked.
        Intrinsics.checkNotNullParameter(onPackageClick, "");
        Intrinsics.checkNotNullParameter(onPackageBound, "");
        this.packages = packages;
        // The unchecked cast narrows the accepted function types to Integer. The stored functions
        // are only passed on to bindItems, which invokes them with boxed positions.
        this.onPackageClick = (Function1<Integer, Unit>) onPackageClick;
        this.onPackageBound = (Function1<Integer, Unit>) onPackageBound;
    }

    @NotNull
    public CustomHolder createHolder(@NotNull ViewGroup parent, int viewType) {
        int counter = (stateB & 87) + (stateB | 87);
        stateA = counter % 128;
        LayoutInflater inflater;
        if (counter % 2 != 0) {
            Intrinsics.checkNotNullParameter(parent, "");
            inflater = LayoutInflater.from(parent.getContext());
        } else {
            Intrinsics.checkNotNullParameter(parent, "");
            inflater = LayoutInflater.from(parent.getContext());
            int throwLength = ((Object[]) null).length;
        }

        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's params be resolved against it.
        View view = inflater.inflate(2131493848, parent, false);
        Intrinsics.areEqual(view, "");
        CustomHolder customHolder = new CustomHolder(view);
        counter = (stateA & 87) + (stateA | 87);
        stateB = counter % 128;
        return customHolder;
    }

    public void bindPackage(CustomHolder holder, int position) {
        int counter = (stateB & 53) + (stateB | 53);
        stateA = counter % 128;
        Intrinsics.checkNotNullParameter(holder, "");
        List<ShelfCarouselPackage> packages = this.packages;
        if (counter % 2 == 0) {
            int throwLength = ((Object[]) null).length;
        }

        if (packages != null) {
            // position comes from RecyclerView and lies below getItemCount, which is the list
            // size. A null entry is skipped, so the row keeps whatever its container already held.
            ShelfCarouselPackage shelfPackage = packages.get(position);
            counter = (stateB ^ 115) + ((stateB & 115) << 1);
            stateA = counter % 128;
            if (shelfPackage != null) {
                counter = stateA + 13;
                stateB = counter % 128;
                // The adapter's own callbacks are passed per bind, so the holder stores no
                // reference to them.
                holder.bindItems(shelfPackage, position, this.onPackageClick, this.onPackageBound);
            }
        }

        counter = stateB + 112 - 1;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            int throwLength = ((Object[]) null).length;
        }
    }

    public static final class CustomHolder extends RecyclerView.ViewHolder {
        private static int stateA = 1;
        private static int stateB = 0;

        /**
         * The steps run in a set order: detach the package view from its old parent, add it to
         * this row, set its click listener, then call onBound.
         */
        public final void bindItems(@NotNull ShelfCarouselPackage packageResponse, int position, @NotNull Function1<? super Integer, Unit> onClick, @NotNull Function1<? super Integer, Unit> onBound) {
            int counter = stateA + 65;
            stateB = counter % 128;
            Intrinsics.checkNotNullParameter(packageResponse, "");
            Intrinsics.checkNotNullParameter(onClick, "");
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
            }

            counter = ((stateB | 93) << 1) - (stateB ^ 93);
            stateA = counter % 128;
            Intrinsics.checkNotNullParameter(onBound, "");
            View itemView = this.itemView;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            ViewParent viewParent = packageResponse.getParent();
            ViewGroup parent;
            // A view with no parent, or with a parent that is not a ViewGroup, has nothing to be
            // removed from.
            if (!(viewParent instanceof ViewGroup)) {
                parent = null;
            } else {
                counter = (stateB & 83) + (stateB | 83);
                stateA = counter % 128;
                parent = (ViewGroup) viewParent;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }

            if (parent != null) {
                // A View can have only one parent, and addView throws IllegalStateException for a
                // child that is still attached elsewhere. This happens, for example, when the
                // package view still sits in a row that was bound earlier. Removing it first lets
                // it move.
                parent.removeView((View) packageResponse);
            }

            ((LinearLayout) itemView.findViewById(AudioFocusManager.AudioFocusListener.RequestMethod.optional_shelf_item)).addView((View) packageResponse);
            // The listener captures the position now, so a click later reports the position from
            // this bind, even if the list has shifted since.
            PackageClickListener listener = new PackageClickListener(onClick, position);
            counter = stateB + 101;
            stateA = counter % 128;
            // Registers the listener on the package so that its clicks reach onClick.
            packageResponse.isCompatVectorFromResourcesEnabled((ShelfCarouselPackage.RequestMethod) listener);
            counter = (stateB & 89) + (stateB | 89);
            stateA = counter % 128;
            if (counter % 2 != 0) {
                // onBound fires only after the view is in place and the listener is set, so the
                // callback sees a fully bound row.
                onBound.invoke(position);
            } else {
                onBound.invoke(position);
                ((Object) null).hashCode();
            }
        }

        public CustomHolder(@NotNull View view) {
            super(view);
            // The view is handed to super before the null check runs, because super must be the
            // constructor's first call.
            Intrinsics.checkNotNullParameter(view, "");
        }

        // Reports a click on the package bound at the given position.
        public static final class PackageClickListener implements ShelfCarouselPackage.RequestMethod {
            private static int stateA = 1;
            private static int stateB = 0;
            private final Function1<? super Integer, Unit> onClick;
            /**
             * The position fixed when the row was bound. It does not change when the listener is
             * called again.
             */
            private final int position;

            PackageClickListener(Function1<? super Integer, Unit> onClick, int position) {
                this.onClick = onClick;
                this.position = position;
            }

            @Override
            public void RequestMethod(int index) {
                int counter = stateB + 117;
                stateA = counter % 128;
                // The index argument is ignored. The boxed position captured at bind time is
                // reported instead, for example 3 for the package bound at position 3.
                onClick.invoke(Integer.valueOf(position));
                counter = (stateA ^ 123) + ((stateA & 123) << 1);
                stateB = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }
    }
}
