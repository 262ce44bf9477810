package x

import androidx.lifecycle.MutableLiveData

/** The stream a filter section's source hands out: RequestMethod sends a new value to its observers. */
open class is60GHzBandSupported<T> : MutableLiveData<T>() {
    open fun RequestMethod(value: T) {
        setValue(value)
    }
}
