/*
 * Models the states of a customer screen, with one concrete state that wraps a Customer and can be
 * carried in an Android Parcel. The parcel form stores the customer through Java serialization, so
 * CREATOR rebuilds an equal state as long as Customer survives writeSerializable and
 * readSerializable. Subclasses call the marker constructor with null, which just runs the private
 * no-argument one.
 */
package br.com.prisavex.authenticator;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.models.app.model.Customer;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomerViewState {

    private CustomerViewState() {
    }

    // Constructor used by the subclasses; the marker argument is ignored.
    public CustomerViewState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class CustomerUpdateViewState extends CustomerViewState implements Parcelable {

        private final Customer customer;

        public CustomerUpdateViewState(Customer customer) {
            super(null);
            // Throws if customer is null, so the field is never null and hashCode below can call
            // it directly.
            Intrinsics.checkNotNullParameter(customer, "");
            this.customer = customer;
        }

        /**
         * Positional accessor in the style of a Kotlin data class; returns the same reference the
         * state holds.
         */
        public final Customer component1() {
            return this.customer;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CustomerUpdateViewState)) {
                return false;
            }
            CustomerUpdateViewState customerUpdateViewState = (CustomerUpdateViewState) o;
            // Equality rests only on Customer.equals, so two states wrapping equal customers
            // compare equal.
            return Intrinsics.areEqual(this.customer, customerUpdateViewState.customer);
        }

        @Override
        public int hashCode() {
            return this.customer.hashCode();
        }

        @Override
        public String toString() {
            return "CustomerUpdateViewState(customer=" + this.customer + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The cast throws ClassCastException when the runtime Customer object is not
            // Serializable.
            parcel.writeSerializable((Serializable) this.customer);
        }

        public static final class Creator implements Parcelable.Creator {

            public final CustomerUpdateViewState createFromParcelTyped(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Reads back the single object writeToParcel wrote; a null result fails the
                // constructor's null check.
                return new CustomerUpdateViewState((Customer) parcel.readSerializable());
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return createFromParcelTyped(parcel);
            }

            public final CustomerUpdateViewState[] createArrayTyped(int size) {
                return new CustomerUpdateViewState[size];
            }

            @Override
            public Object[] newArray(int size) {
                return createArrayTyped(size);
            }
        }

        public static final Parcelable.Creator<CustomerUpdateViewState> CREATOR = (Parcelable.Creator) new Creator();
    }
}
