package com.ixlevex.payngoo.ui.home.interfaces

import com.ixlevex.payngoo.utils.Screen

interface ItemClickListener {
    /**
     * The screen argument is nullable, so implementers must handle a click without one.
     */
    fun onItemClickListener(pos: Int, screen: Screen?)
}
