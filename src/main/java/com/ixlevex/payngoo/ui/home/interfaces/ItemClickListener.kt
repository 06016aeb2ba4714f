/*
 * Declares one callback that reports a clicked item's position together with a Screen value.
 */
package com.ixlevex.payngoo.ui.home.interfaces

import com.ixlevex.payngoo.utils.Screen

interface ItemClickListener {
    fun onItemClickListener(pos: Int, screen: Screen)
}
