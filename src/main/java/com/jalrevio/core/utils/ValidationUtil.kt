package com.jalrevio.core.utils

class ValidationUtil {
    /**
     * Both checks compare only constants, so neither result changes at runtime.
     */
    companion object {
        // 29 is the build's version code
        fun isHomologation(): Boolean = listOf(0, 5).contains(29)

        // The build flavor is empty, so this is always false
        fun is360(): Boolean = "".isNotBlank() && ("".length > 0)
    }
}
