package com.fenbenor.beefmarketcentralphone.utils

class UserUtils {
    companion object {
        // Characters not allowed in a name
        private val callSignArray = charArrayOf('`', '~', '!', '@', '#', '$', '%', '^', '&', '*', '(', ')', '_', '+', '=', '{', '}', '[', ']', '|', '\\', '/', '?', '<', '>', ':', ';')

        // Function to check validity
        // of a given string
        fun isValidName(name: String): Boolean {
            // An empty name contains none of the characters and passes.
            for (i in callSignArray.indices) {
                if (name.contains(callSignArray[i])) {
                    return false
                }
            }
            return true
        }

        // Returns the first disallowed character found, or '\uDC00' if there is none
        fun getInvalidChar(name: String): Char {
            // Checks follow array order, not name order: "a#b!" returns '!', since '!' precedes
            // '#' in the array.
            for (i in callSignArray.indices) {
                if (name.contains(callSignArray[i])) {
                    return callSignArray[i]
                }
            }
            // A lone surrogate never equals a listed character, so it can mark the no-match case.
            return '\uDC00'
        }

    }
}
