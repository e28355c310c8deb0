/*
 * Draws a row of image crumbs that mark progress through steps, held in a LinearLayout that is the
 * first child of an inflated layout. Styled attributes fill the fields once at construction. Every
 * public call changes the 1-based currentCrumb or crumbCount and then calls updateCrumbs.
 * updateCrumbs throws the row away and rebuilds it: setAttributes first gives each crumb its
 * inactive look, and the progression mode then restores some crumbs to full view.
 */
package com.allelor.breadcrumbs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

class MMBreadcrumbs(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface ICrumbsListener {
        fun onCrumbClick()
    }

    /**
     * 1-based position: 0 lights no crumb, and n lights the first n crumbs (progression 0) or the
     * crumb at index n - 1 (progression 1).
     */
    private var currentCrumb: Int = 1
    private var crumbCount: Int = 4
    private var crumbColor: Int = 0
    private var crumbWidth: Int = 50
    private var crumbHeight: Int = 50
    /**
     * Replaced only when the crumb_src attribute gives a non-null drawable, as sourceCrumb shows.
     */
    private var crumbSrc: Drawable? = ContextCompat.getDrawable(context, R.drawable.base_crumb)
    /**
     * 0 hides inactive crumbs and 1 dims them to crumbAlpha. Any other value leaves every crumb
     * fully shown.
     */
    private var crumbInactiveVisibility: Int = 1
    /**
     * 0 lights crumbs cumulatively and 1 lights a single crumb. Any other value lights none.
     */
    private var crumbProgression: Int = 0
    private var crumbAlpha: Float = 0.3f
    private var crumbClickable: Boolean = false
    private var mContainer: LinearLayout

    private var crumb_marginBottom: Int = 0
    private var crumb_marginLeft: Int = 0
    private var crumb_marginRight: Int = 0
    private var crumb_marginTop: Int = 0

    init {
        // Built from code without XML, the view fills its parent.
        if (attrs == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        inflate(context, R.layout.breadcrumbs, this)
        // The breadcrumbs layout's root child must be a LinearLayout, or this cast throws.
        mContainer = getChildAt(0) as LinearLayout

        // getAttributes ends by calling updateCrumbs, so the row is drawn as soon as the view is
        // built.
        getAttributes(attrs)
    }

    fun nextCrumb() {
        // Advances only while below the count: with 4 crumbs, a current crumb of 4 stays 4. A
        // negative value is never advanced.
        if (currentCrumb >= 0 && crumbCount > currentCrumb)
            currentCrumb++

        updateCrumbs()
    }

    fun previousCrumb() {
        // Never goes below 1. A value above the count, which setCrumbCount can leave behind, is
        // not lowered either.
        if (currentCrumb in 2..crumbCount)
            currentCrumb--

        updateCrumbs()
    }

    fun resetCrumbs() {
        currentCrumb = 1

        updateCrumbs()
    }

    fun setCrumbCount(crumbCount: Int) {
        // The count is not checked, and 0 or a negative count gives an empty row. currentCrumb
        // keeps its value.
        countCrumbs(crumbCount)
        updateCrumbs()
    }

    fun setCurrentCrumb(currentCrumb: Int) {
        // Takes a zero-based index: setCurrentCrumb(2) stores 3, which lights indices 0–2 in
        // progression 0 or only index 2 in progression 1.
        this.currentCrumb = currentCrumb + 1
        updateCrumbs()
    }

    private fun getAttributes(attrs: AttributeSet?) {
        // The defaults below match the field initializers, so leaving an attribute out keeps the
        // initial value.
        var typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MMBreadcrumbs, 0, 0)

        try {
            countCrumbs(typedArray.getInt(R.styleable.MMBreadcrumbs_crumbCount, 4))
            colorCrumbs(typedArray.getColor(R.styleable.MMBreadcrumbs_crumbColor, 0))
            widthCrumb(typedArray.getDimensionPixelSize(R.styleable.MMBreadcrumbs_crumb_width, 50))
            heightCrumb(typedArray.getDimensionPixelSize(R.styleable.MMBreadcrumbs_crumb_height, 50))
            sourceCrumb(typedArray.getDrawable(R.styleable.MMBreadcrumbs_crumb_src))
            visibilityCrumb(typedArray.getInt(R.styleable.MMBreadcrumbs_crumbInactiveVisibility, 1))
            progressionCrumb(typedArray.getInt(R.styleable.MMBreadcrumbs_crumbProgression, 0))
            alphaCrumb(typedArray.getFloat(R.styleable.MMBreadcrumbs_crumbAlpha, 0.3f))
            clickableCrumb(typedArray.getBoolean(R.styleable.MMBreadcrumbs_crumbClickable, false))
            marginCrumbBottom(typedArray.getDimensionPixelSize(R.styleable.MMBreadcrumbs_crumb_marginBottom, 0))
            marginCrumbLeft(typedArray.getDimensionPixelSize(R.styleable.MMBreadcrumbs_crumb_marginLeft, 0))
            marginCrumbRight(typedArray.getDimensionPixelSize(R.styleable.MMBreadcrumbs_crumb_marginRight, 0))
            marginCrumbTop(typedArray.getDimensionPixelSize(R.styleable.MMBreadcrumbs_crumb_marginTop, 0))
        } finally {
            typedArray.recycle()
        }

        // The redraw runs once, after every field is set, so the first row uses all attributes
        // together.
        updateCrumbs()
    }

    private fun countCrumbs(crumbCount: Int) {
        this.crumbCount = crumbCount
    }

    private fun colorCrumbs(crumbColor: Int) {
        this.crumbColor = crumbColor
    }

    private fun widthCrumb(crumbWidth: Int) {
        this.crumbWidth = crumbWidth
    }

    private fun heightCrumb(crumbHeight: Int) {
        this.crumbHeight = crumbHeight
    }

    private fun sourceCrumb(crumbSrc: Drawable?) {
        if (crumbSrc != null)
            this.crumbSrc = crumbSrc
    }

    private fun visibilityCrumb(crumbInactiveVisibility: Int) {
        this.crumbInactiveVisibility = crumbInactiveVisibility
    }

    private fun progressionCrumb(crumbProgression: Int) {
        this.crumbProgression = crumbProgression
    }

    private fun alphaCrumb(crumbAlpha: Float) {
        this.crumbAlpha = crumbAlpha
    }

    private fun clickableCrumb(crumbClickable: Boolean) {
        this.crumbClickable = crumbClickable
    }

    private fun marginCrumbBottom(crumb_marginBottom: Int) {
        this.crumb_marginBottom = crumb_marginBottom
    }

    private fun marginCrumbLeft(crumb_marginLeft: Int) {
        this.crumb_marginLeft = crumb_marginLeft
    }

    private fun marginCrumbRight(crumb_marginRight: Int) {
        this.crumb_marginRight = crumb_marginRight
    }

    private fun marginCrumbTop(crumb_marginTop: Int) {
        this.crumb_marginTop = crumb_marginTop
    }

    private fun updateCrumbs() {
        // Crumbs are rebuilt rather than reused, so any state set on old crumb views is lost on
        // every change.
        mContainer.removeAllViews()

        for (i in 0 until crumbCount) {
            val breadcrumb = View.inflate(context, R.layout.breadcrumb, null) as ImageView
            // Each crumb starts inactive here. The loops below only undo that look and never set
            // it.
            setAttributes(breadcrumb)
            mContainer.addView(breadcrumb)
        }

        // Progression 0 lights every crumb up to the current one; currentCrumb 3 of 4 lights
        // indices 0, 1 and 2. A current crumb past the count lights them all.
        if (crumbProgression == 0) {
            for (i in 0 until minOf(currentCrumb, crumbCount)) {
                // These checks mirror setAttributes: mode 0 undid visibility, so it restores
                // visibility, and mode 1 undid alpha, so it restores alpha.
                if (crumbInactiveVisibility == 0) {
                    mContainer.getChildAt(i).visibility = View.VISIBLE
                } else if (crumbInactiveVisibility == 1) {
                    mContainer.getChildAt(i).alpha = 1f
                }
            }
        } else if (crumbProgression == 1) {
            // Progression 1 lights only the current crumb, at index currentCrumb - 1, and none
            // when it is past the count.
            if (currentCrumb in 1..crumbCount) {
                if (crumbInactiveVisibility == 0) {
                    mContainer.getChildAt(currentCrumb - 1).visibility = View.VISIBLE
                } else if (crumbInactiveVisibility == 1) {
                    mContainer.getChildAt(currentCrumb - 1).alpha = 1f
                }
            }
        }
    }

    private fun setAttributes(breadcrumb: ImageView) {
        breadcrumb.setImageDrawable(crumbSrc)
        // Only marks the crumb clickable; no click listener is attached here.
        breadcrumb.isClickable = crumbClickable

        if (crumbInactiveVisibility == 0) {
            breadcrumb.visibility = View.INVISIBLE
        } else if (crumbInactiveVisibility == 1) {
            breadcrumb.alpha = crumbAlpha
        }

        // Width, height and margins are pixel sizes from getDimensionPixelSize, or the raw
        // defaults of 50 and 0.
        val layoutParams = LayoutParams(crumbWidth, crumbHeight)
        layoutParams.setMargins(crumb_marginLeft, crumb_marginTop, crumb_marginRight, crumb_marginBottom)
        breadcrumb.layoutParams = layoutParams
    }
}
