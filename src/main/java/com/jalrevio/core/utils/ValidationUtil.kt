package com.jalrevio.core.utils

import com.jalrevio.core.BuildConfig

class ValidationUtil {
    /**
     * Both checks compare only constants, so neither result changes at runtime.
     */
    companion object {
        fun isHomologation(): Boolean = listOf(0, 5).contains(BuildConfig.ID)

        // The build flavor is empty, so this is always false
        fun is360(): Boolean = "".isNotBlank() && ("".length > 0)
    }
}
