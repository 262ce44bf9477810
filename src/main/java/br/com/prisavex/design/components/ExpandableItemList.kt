/*
 * A collapsible section view: a header with title, subtitle, optional icon and an arrow sits above
 * a content area that receives the children declared inside this view in XML. The constructors
 * inflate the layout and read the XML attributes into fields, and onFinishInflate then applies
 * those fields to the inflated views. A tap on the header goes through Toggle to onHeaderClick,
 * which picks expand or collapse from the content area's current visibility and then notifies the
 * registered OnClickListener. Expanding and collapsing rotate the arrow and pass the content view
 * and animationDuration to a helper invoked by reflection. All view lookups go through
 * findCachedViewById, which keeps found views in one map keyed by id.
 */
package br.com.prisavex.design.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import br.com.prisavex.design.R
import runtime.ClassLookup
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class ExpandableItemList : ConstraintLayout {

    private var headerTitle: String? = null
    private var headerSubtitle: String? = null
    /**
     * Only setupHeader reads this, during onFinishInflate, so calling setStartExpanded after
     * inflation does not expand a view that is already set up.
     */
    private var startExpanded: Boolean = false
    /**
     * 0 means no color is applied, so a fully transparent color given as the attribute is treated
     * the same as no attribute.
     */
    private var containerBackgroundColor: Int = 0
    /**
     * Pixel offset from the attribute; 0 leaves the guidelines where the layout puts them.
     */
    private var startMargin: Int = 0
    private var formatted: TypedArray? = null
    private var headerIconDrawable: Drawable? = null
    private var fillParent: Boolean = false
    private var showDivider: Boolean = false
    /**
     * The default of 350 matches the attribute default used in readAttributes; the value is
     * narrowed to Int each time it is passed to the animation helper.
     */
    private var animationDuration: Long = 350
    private var onClickListener: OnClickListener? = null
    /**
     * Returned unchanged as the tag argument of onItemClick.
     */
    private var clickTag: String? = null
    /**
     * Filled lazily by findCachedViewById; only non-null lookups are stored.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()



    /**
     * No attributes are read here, so every field keeps its initializer value.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * The layout is inflated before anything else so that the content area exists when XML
     * children are later passed to addView.
     */
    private fun init(attrs: AttributeSet?) {
        inflateLayout(context)
        attrs?.let {
            readAttributes(context, it)
        }
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.expandable_item_list, this)
    }

    /**
     * Each getter's default equals the field's initializer, so attributes missing from XML leave
     * the field values as they were.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableItemList)
        formatted = typedArray
        headerTitle = typedArray.getString(R.styleable.ExpandableItemList_headerTitle)
        headerSubtitle = typedArray.getString(R.styleable.ExpandableItemList_headerSubtitle)
        headerIconDrawable = typedArray.getDrawable(R.styleable.ExpandableItemList_headerIcon)
        animationDuration = typedArray.getInteger(R.styleable.ExpandableItemList_animationDuration, 350).toLong()
        startExpanded = typedArray.getBoolean(R.styleable.ExpandableItemList_startExpanded, false)
        startMargin = typedArray.getDimensionPixelOffset(R.styleable.ExpandableItemList_startMargin, 0)
        containerBackgroundColor = typedArray.getColor(R.styleable.ExpandableItemList_containerBackgroundColor, 0)
        fillParent = typedArray.getBoolean(R.styleable.ExpandableItemList_fillParent, false)
        showDivider = typedArray.getBoolean(R.styleable.ExpandableItemList_showDivider, false)
        typedArray.recycle()
    }

    private fun applyBackground() {
        if (containerBackgroundColor != 0) {
            findCachedViewById<ConstraintLayout>(R.id.expandable_item_list_container).setBackgroundColor(containerBackgroundColor)
        }
    }


    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Children declared in XML go into the content area once it has been inflated.
        val content: ConstraintLayout? = findCachedViewById(R.id.expandableItemListContent)
        // Lookup misses are not cached, so each call looks again until the content view is
        // attached; after the first hit, the cached view is reused.
        if (content != null) {
            content.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }

    }


    /**
     * This runs after the XML children have been added. setupHeader may call expand, so the
     * content area and the arrow icon must already be present at that point.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        setupHeader()
        setupHeaderClick()
        guidelineSetup()
        applyBackground()
        applyFillParent()
        applyDivider()
    }

    /**
     * With startMargin 24, both guideline2 and guideline3 get guideBegin 24. With startMargin 0,
     * nothing is changed.
     */
    private fun guidelineSetup() {
        if (startMargin != 0) {
            val guideline = findCachedViewById<Guideline>(R.id.guideline2)
            val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guideBegin = startMargin
            val endGuideline = findCachedViewById<Guideline>(R.id.guideline3)
            val endLayoutParams = endGuideline.layoutParams as ConstraintLayout.LayoutParams
            endLayoutParams.guideBegin = startMargin
        }
    }

    /**
     * The content's start is anchored to the parent instead of its layout constraint, and
     * guideline4 is moved to 0 from the end, so the content spans the full width.
     */
    private fun applyFillParent() {
        if (fillParent) {
            val contentLayout =
                findCachedViewById<ConstraintLayout>(R.id.expandableItemListContent)
            val layoutParams = contentLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            findCachedViewById<Guideline>(R.id.guideline4).setGuidelineEnd(0)
        }
    }

    /**
     * The divider keeps its visibility from the layout unless showDivider is true.
     */
    private fun applyDivider() {
        if (!showDivider) {
            return
        }
        findCachedViewById<View>(R.id.expandableItemListDivider).visibility = View.VISIBLE
    }

    /**
     * A missing title or subtitle is shown as empty text. An arrow rotation of 180 marks the
     * collapsed state; expand sets it to 0 and collapse sets it back to 180.
     */
    private fun setupHeader() {
        findCachedViewById<TextView>(R.id.expandableItemListHeaderTitle).text =
            headerTitle ?: ""
        findCachedViewById<TextView>(R.id.expandableItemListHeaderSubtitle).text =
            headerSubtitle ?: ""

        findCachedViewById<ImageView>(R.id.expandableItemListIcon).rotation = 180f
        this.headerIconDrawable?.let { findCachedViewById<ImageView>(R.id.expandableListHeaderIcon).background = it }
        if (startExpanded) {
            expand()
        }
    }

    /**
     * Each call installs a new Toggle and replaces any earlier header click listener.
     */
    private fun setupHeaderClick() {
        findCachedViewById<ConstraintLayout>(R.id.header).setOnClickListener(
            Toggle(
                this
            )
        )
    }

    /**
     * Forwards header taps to the companion's onHeaderClick, which needs the list instance because
     * it is not an inner class.
     */
    private class Toggle(private val list: ExpandableItemList) :
        View.OnClickListener {
        override fun onClick(v: View) {
            onHeaderClick(
                list,
                v
            )
        }
    }

    private fun expand() {
        val expandableItemListIcon = findCachedViewById<ImageView>(R.id.expandableItemListIcon)

        expandableItemListIcon.rotation = 0f

        // The animation helper is looked up and invoked through reflection.
        val animator = (ClassLookup.find(12, 21, '\u0000') as Class<*>)
            .getField("isCompatVectorFromResourcesEnabled").get(null)
        val content = findCachedViewById<ConstraintLayout>(R.id.expandableItemListContent)
        try {
            // The resolved Method is kept in ClassLookup.methods under this integer key, so
            // getMethod runs only on the first expand.
            var method = ClassLookup.methods.get(-1034102823)
            if (method == null) {
                method = (ClassLookup.find(12, 21, '\u0000') as Class<*>)
                    .getMethod("ComponentDiscovery\$1", View::class.java, Int::class.javaPrimitiveType)
                ClassLookup.methods.put(-1034102823, method)
            }
            (method as Method).invoke(animator, content, animationDuration.toInt())
        } catch (e: Throwable) {
            // Exceptions thrown by the invoked method arrive wrapped, and rethrowing the cause
            // surfaces the helper's own exception. A lookup failure has no cause and is rethrown
            // as it is.
            throw e.cause ?: e
        }
    }

    /**
     * Sets the header title from a string resource.
     */
    fun setTitle(titleResId: Int) {
        findCachedViewById<TextView>(R.id.expandableItemListHeaderTitle).apply {
            context.getString(titleResId).run {

                // Strings prefixed with "##+" are stored encoded.
                if (startsWith("##+")) {
                    // The text after the three-character prefix is decoded by decodeString and
                    // then interned.
                    decodeString(substring(3)).run {
                        text = intern().let {

                            (context.getText(titleResId) as? Spanned)?.let { spanned ->
                                SpannableString(it).apply {
                                    // Spans from the resource's styled text are copied onto the
                                    // decoded text over the range 0 to the decoded length. If the
                                    // resource text has no spans, the plain decoded string is
                                    // used.
                                    TextUtils.copySpansFrom(
                                        spanned as SpannedString,
                                        0,
                                        it.length,
                                        Any::class.java,
                                        this,
                                        0
                                    )
                                }
                            } ?: it
                        }
                    }
                } else {
                    // Resource text without the prefix is shown exactly as returned by getString.
                    text = this
                }
            }
        }
    }


    /**
     * A null title leaves the header title empty.
     */
    fun setTitle(title: String?) {
        findCachedViewById<TextView>(R.id.expandableItemListHeaderTitle).let {
            it.text = title
        }
    }


    /**
     * Works the same way as setTitle(Int), but targets the subtitle view.
     */
    fun setSubTitle(titleResId: Int) {
        findCachedViewById<TextView>(R.id.expandableItemListHeaderSubtitle).apply {
            context.getString(titleResId).run {

                // Strings prefixed with "##+" are stored encoded.
                if (startsWith("##+")) {
                    decodeString(substring(3)).run {
                        text = intern().let {

                            (context.getText(titleResId) as? Spanned)?.let { spanned ->
                                SpannableString(it).apply {
                                    TextUtils.copySpansFrom(
                                        spanned as SpannedString,
                                        0,
                                        it.length,
                                        Any::class.java,
                                        this,
                                        0
                                    )
                                }
                            } ?: it
                        }
                    }
                } else {
                    text = this
                }
            }
        }
    }

    fun setSubTitle(subtitle: String?) {
        findCachedViewById<TextView>(R.id.expandableItemListHeaderSubtitle).let {
            it.text = subtitle
        }
    }

    /**
     * A null drawable keeps the current icon. The drawable is set as the view's background, not as
     * its image.
     */
    fun setIcon(data: Drawable?) {
        data ?: return

        findCachedViewById<ImageView>(R.id.expandableListHeaderIcon).background = data
    }


    /**
     * expand and collapse read this field on every call, so a new value takes effect at the next
     * toggle.
     */
    fun setAnimDuration(duration: Int) {
        this.animationDuration = duration.toLong()
    }

    fun setStartExpanded(startExpanded: Boolean) {
        this.startExpanded = startExpanded
    }

    /**
     * Each call replaces both values. Leaving out data resets the tag to null, and passing a null
     * listener stops notifications.
     */
    fun setOnclickListener(listener: OnClickListener?, data: String? = null) {
        this.onClickListener = listener
        clickTag = data
    }

    /**
     * title is the header title text at the moment of the tap, after the expand or collapse call
     * has already been made.
     */
    interface OnClickListener {
        fun onItemClick(title: String?, tag: String?)
    }

    /**
     * The Base64 bytes are reversed and each one is XORed with key. For three bytes b0, b1, b2,
     * the result is b2^21, b1^21, b0^21, which is then read as UTF-8.
     */
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (index in bytes.indices) {
            decoded[index] = (bytes[bytes.size - index - 1].toInt() xor key.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(resId: Int): T {
        val view = views[resId]

        if (view != null) {
            return view as T
        }

        // findViewById can return null for an id that is not found; such results are returned
        // without being cached.
        return findViewById<T>(resId).also {
            if (it != null) {
                views[resId] = it
            }
        }
    }

    companion object {
        /**
         * The single XOR byte used by decodeString.
         */
        private val key: Byte = 21

        /**
         * VISIBLE content is collapsed, and INVISIBLE or GONE content is expanded. Because the
         * choice comes from the content's visibility, it follows whatever state the helper last
         * left it in.
         */
        private fun onHeaderClick(list: ExpandableItemList, v: View) {
            when (list.findCachedViewById<ConstraintLayout>(R.id.expandableItemListContent).visibility) {
                View.VISIBLE -> list.collapse()
                View.INVISIBLE, View.GONE -> list.expand()
            }

            // The listener is called only after the toggle has been started, and only if one is
            // set.
            list.onClickListener?.let {

                list.findCachedViewById<TextView>(R.id.expandableItemListHeaderTitle).text.toString().let { title ->
                    it.onItemClick(title, list.clickTag)
                }
            }
        }
    }

    /**
     * Mirrors expand, using its own cache key and helper method, and sets the arrow back to the
     * collapsed rotation.
     */
    private fun collapse() {
        val expandableItemListIcon = findCachedViewById<ImageView>(R.id.expandableItemListIcon)

        expandableItemListIcon.rotation = 180f

        // The animation helper is looked up and invoked through reflection.
        val animator = (ClassLookup.find(12, 21, '\u0000') as Class<*>)
            .getField("isCompatVectorFromResourcesEnabled").get(null)
        val content = findCachedViewById<ConstraintLayout>(R.id.expandableItemListContent)
        try {
            var method = ClassLookup.methods.get(600674639)
            if (method == null) {
                method = (ClassLookup.find(12, 21, '\u0000') as Class<*>)
                    .getMethod("getPercentDownloaded", View::class.java, Int::class.javaPrimitiveType)
                ClassLookup.methods.put(600674639, method)
            }
            (method as Method).invoke(animator, content, animationDuration.toInt())
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

}
