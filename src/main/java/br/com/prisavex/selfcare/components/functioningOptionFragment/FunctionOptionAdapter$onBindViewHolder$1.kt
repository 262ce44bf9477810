/*
 * Handles a click on one option row. When invoked with the clicked view, it looks up a static
 * method by reflection and caches it in a shared map under a fixed key. It then calls that method
 * with the adapter to get a callback and passes the callback this row's item.
 */
package br.com.prisavex.selfcare.components.functioningOptionFragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import x.FunctionOptionReflectionCache

class `FunctionOptionAdapter$onBindViewHolder$1`(
    private val adapter: RecyclerView.Adapter<*>,
    private val itemList: FunctionOptionItem
) : Function1<View, Unit> {

    override fun invoke(view: View): Unit {
        onClick(view)
        return Unit
    }

    fun onClick(view: View) {
        // Resolves the adapter's callback through a reflective method cached by id
        var method = FunctionOptionReflectionCache.lookAheadTest.get(1513783421)
        // Only the first click builds the Method. Later clicks reuse the one stored in the shared
        // map.
        if (method == null) {
            method = (FunctionOptionReflectionCache.RequestMethod(
                (27704 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 171,
                4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>).getMethod(
                "isCompatVectorFromResourcesEnabled",
                FunctionOptionReflectionCache.RequestMethod(
                    (27705 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    (android.os.Process.myTid() shr 22) + 171,
                    Color.blue(0) + 4
                ) as Class<*>
            )
            FunctionOptionReflectionCache.lookAheadTest.put(1513783421, method)
        }
        @Suppress("UNCHECKED_CAST")
        val function = try {
            (method as Method).invoke(null, adapter) as Function1<FunctionOptionItem, *>
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the called method, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
        function.invoke(itemList)
    }
}
