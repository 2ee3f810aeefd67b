package com.payu.ui.view.fragments

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.G

// Swallows touches while the loading overlay shows.
class TouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}

// Ends CardDetailsFragment's fade-out: hides the view and allows the next fade.
class FadeOutListener(val fragment: CardDetailsFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        fragment.fadingView?.visibility = View.GONE
        fragment.isFadingOut = false
    }
}

// A fragment told about clicks inside a VerificationBottomSheet before the sheet closes.
open class ClickHandlingFragment : G(), View.OnClickListener {
    var lastClickedViewId = View.NO_ID

    override fun onClick(v: View) {
        lastClickedViewId = v.id
    }
}
