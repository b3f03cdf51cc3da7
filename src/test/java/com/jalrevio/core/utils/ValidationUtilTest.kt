/*
 * Checks that neither the homologation nor the 360 build check reports true here.
 */
package com.jalrevio.core.utils

import org.junit.Assert.assertFalse
import org.junit.Test

class ValidationUtilTest {
    @Test
    fun bothBuildChecksAnswerFalseForThisBuild() {
        assertFalse(ValidationUtil.isHomologation())
        assertFalse(ValidationUtil.is360())
    }
}
