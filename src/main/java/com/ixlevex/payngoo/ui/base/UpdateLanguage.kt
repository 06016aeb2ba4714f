/*
 * Callback from the language sheet; refresh is true only when the stored language changed.
 */
package com.ixlevex.payngoo.ui.base

interface UpdateLanguage {
    fun updateLang(refresh: Boolean)
}
