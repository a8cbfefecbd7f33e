package com.torritia.support.module.support.domain.utils

/**
 * Base for a companion object that hands out the single instance of a class whose constructor
 * takes one argument. The first getInstance call creates it with that call's argument; later
 * calls return the same instance and ignore their argument.
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * Double-checked locking: only the first calls synchronize, and the creator runs once.
     */
    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is not needed any more, so whatever it captured can be collected.
                creator = null
                created
            }
        }
    }
}
