package livedata

import app.notify.SingleLiveEvent

/** A LiveData of one-off events: the same as SingleLiveEvent. */
typealias EventLiveData<T> = SingleLiveEvent<T>
