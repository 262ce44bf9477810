package x

import androidx.lifecycle.MutableLiveData

/** The stream a filter section's source hands out: RequestMethod sends a new value to its observers. */
open class FilterSectionLiveData<T> : MutableLiveData<T>() {
    open fun RequestMethod(value: T) {
        setValue(value)
    }
}
