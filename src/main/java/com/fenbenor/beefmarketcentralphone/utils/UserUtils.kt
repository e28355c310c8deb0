package com.fenbenor.beefmarketcentralphone.utils

class UserUtils {
    companion object {
        // Characters not allowed in a name
        private val invalidNameCharacters = charArrayOf('`', '~', '!', '@', '#', '$', '%', '^', '&', '*', '(', ')', '_', '+', '=', '{', '}', '[', ']', '|', '\\', '/', '?', '<', '>', ':', ';')

        // Function to check validity
        // of a given string
        fun isValidName(name: String): Boolean {
            // An empty name contains none of the characters and passes.
            for (i in invalidNameCharacters.indices) {
                if (name.contains(invalidNameCharacters[i])) {
                    return false
                }
            }
            return true
        }

        // Returns the first disallowed character found, or '\uDC00' if there is none
        fun getInvalidChar(name: String): Char {
            // Checks follow array order, not name order: "a#b!" returns '!', since '!' precedes
            // '#' in the array.
            for (i in invalidNameCharacters.indices) {
                if (name.contains(invalidNameCharacters[i])) {
                    return invalidNameCharacters[i]
                }
            }
            // A lone surrogate never equals a listed character, so it can mark the no-match case.
            return '\uDC00'
        }

    }
}
