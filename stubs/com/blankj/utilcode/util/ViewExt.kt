// Stand-in for the Kotlin View extension of the utilcode build the app used (not in com.blankj:utilcodex 1.31.1).
package com.blankj.utilcode.util

import android.graphics.Rect
import android.view.View

/** The part of the view that is visible, in screen (window root) coordinates; empty when it is not visible. */
val View.globalVisibleRect: Rect
    get() = Rect().also { if (!getGlobalVisibleRect(it)) it.setEmpty() }
