/*
 * View helpers for the checkout UI that share two slots: the one snackbar view currently shown and
 * the one progress dialog. A new snackbar replaces the old one, and a second progress dialog is
 * refused while one is showing; dismissing either one clears its slot. The remaining helpers keep
 * no state: a connectivity check, hiding the keyboard, enabling or dimming views, stroke borders,
 * tooltips, and a listener that keeps an overlay as tall as its root.
 */
package com.payu.ui.model.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.payu.ui.R
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.view.customViews.BackgroundTask

object ViewUtils {
    private var snackBar: View? = null
    private var progressDialog: Dialog? = null

    fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // A missing ConnectivityManager, no active network or no capabilities all give false; only
        // a network that reports internet capability gives true.
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    // A bar at the bottom of the activity's content, dismissed after 3 s or by dismissSnackBar().
    fun showSnackBar(text: String?, iconRes: Int, activity: Activity?, backgroundColorRes: Int = 0) {
        // Any earlier bar is removed first, so at most one bar shows; with no activity or content
        // view the method returns right after that removal.
        dismissSnackBar()
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bar = TextView(activity)
        bar.text = text
        bar.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        if (backgroundColorRes != 0) bar.setBackgroundColor(activity.getColor(backgroundColorRes))
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        snackBar = bar
        // The posted check compares identity with this bar, so it dismisses nothing once a newer
        // bar has replaced it.
        Handler(Looper.getMainLooper()).postDelayed(BackgroundTask({ if (snackBar === bar) dismissSnackBar() }, 2), 3000)
    }

    fun dismissSnackBar() {
        // The bar is detached from whatever parent it has; a bar with no parent just has the field
        // cleared.
        snackBar?.let { (it.parent as? ViewGroup)?.removeView(it) }
        snackBar = null
    }

    fun changeProgressBarColor(progressBar: ProgressBar?, colour: String?) {
        // A null colour leaves the tint unchanged; a string that Color.parseColor cannot read
        // makes it throw IllegalArgumentException.
        progressBar?.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(colour ?: return))
    }

    fun hideSoftKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        // Uses the focused view's window token, or the decor view's token when nothing has focus.
        val token = (activity.currentFocus ?: window.decorView).windowToken
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(token, 0)
    }

    fun getToolbar(context: Context, additionalCharge: Double?): Bundle =
        Bundle().apply { putDouble("additionalCharge", additionalCharge ?: 0.0) }

    fun enableView(view: View?) {
        view?.isEnabled = true
        view?.alpha = 1f
    }

    fun disableView(view: View?) {
        view?.isEnabled = false
        view?.alpha = 0.5f
    }

    fun showProgressDialog(context: Context?) {
        // A null context, or a dialog that is already showing, is ignored; the dialog cannot be
        // cancelled with the back key.
        if (context == null || progressDialog?.isShowing == true) return
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun hideProgressDialog() {
        progressDialog?.let { BackgroundTask(it, 0).run() }
        // The slot is cleared whether or not a dialog was held, so the next showProgressDialog
        // builds a new one.
        progressDialog = null
    }

    // Keeps the overlay as tall as the root while the overlay shows.
    fun attachViewTreeListener(root: View?, overlay: View?): ViewTreeObserver.OnGlobalLayoutListener {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val lp = overlay?.layoutParams ?: return@OnGlobalLayoutListener
            // The layout params are reassigned only when the height differs, because setting them
            // requests another layout and would otherwise repeat on every pass.
            if (root != null && lp.height != root.height) {
                lp.height = root.height
                overlay.layoutParams = lp
            }
        }
        // With a null root the listener is returned but never attached; the returned listener is
        // what removeViewTreeListener needs to detach it.
        root?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        return listener
    }

    fun removeViewTreeListener(listener: ViewTreeObserver.OnGlobalLayoutListener?, root: View?) {
        if (listener != null) root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    private fun showToolTip(anchor: View?, content: View) {
        if (anchor == null) return
        // A focusable popup sized to its content, shown below the anchor; a null anchor shows
        // nothing.
        PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(anchor)
    }

    fun showTextToolTip(activity: Activity, anchor: View?, parent: View?, model: ToolTipModel) =
        showToolTip(anchor, TextView(activity).apply { text = model.text })

    fun showImageToolTip(activity: Activity, anchor: View?, parent: View?, model: ToolTipModel) =
        showToolTip(anchor, ImageView(activity).apply { setImageResource(model.imageResId) })

    fun updateStrokeColor(context: Context, view: View?, colour: String?, defaultColourRes: Int) {
        val color = if (colour.isNullOrEmpty()) context.getColor(defaultColourRes) else Color.parseColor(colour)
        // Replaces the whole background with a 2-pixel stroke drawable, so any earlier fill or
        // corners are lost.
        view?.background = GradientDrawable().apply { setStroke(2, color) }
    }

    fun updateStrokeColor(context: Context, view: View?) {
        view?.background = GradientDrawable().apply { setStroke(2, Color.LTGRAY) }
    }
}
