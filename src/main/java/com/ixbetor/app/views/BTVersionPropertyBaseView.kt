/*
 * Provides the FrameLayout base for metadata property rows and a factory that builds the matching
 * subclass for a property type. Callers turn a type name into an index with
 * getViewTypeForParameter, then pass that index to getViewForType, which constructs the class
 * reflectively and runs its initView. The enum's declaration order is therefore the contract
 * between the two methods.
 */
package com.ixbetor.app.views

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.ixbetor.app.views.parameters.BTPropertyComputedView
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import timber.log.Timber

open class BTVersionPropertyBaseView(context: Context) : FrameLayout(context) {

    /**
     * Every listed class needs a public constructor taking only a Context, since the factory looks
     * it up reflectively. Reordering the entries changes the ordinals that are handed out.
     */
    enum class BTVersionPropertyEnum(val viewClass: Class<out BTVersionPropertyBaseView>) {
        STRING(BTPropertyStringView::class.java),
        CATEGORY(BTPropertyCategoryView::class.java),
        ENUM(BTPropertyEnumView::class.java),
        USER(BTPropertyUserView::class.java),
        BOOL(BTPropertyBoolType::class.java),
        DATE(BTPropertyDateView::class.java),
        DOUBLE(BTPropertyDoubleView::class.java),
        COMPUTED(BTPropertyComputedView::class.java)
    }

    //initialize the view via configuration found within property.
    open fun initView(property: BTMetadataPropertyInfo) {
        // The base adds no children. Subclasses override this, add their inflated layout and then
        // call onFinishInflate themselves.
        onFinishInflate()
    }

    companion object {
        /**
         * Instantiates the appropriate version property view for given type and property
         */
        fun getViewForType(type: Int, context: Context, property: BTMetadataPropertyInfo):  BTVersionPropertyBaseView? {
            var result: BTVersionPropertyBaseView? = null
            // -1 is the unknown-type result of getViewTypeForParameter. Any other out-of-range
            // index is not checked and makes the values() lookup throw.
            if (type == -1) {
                return result
            }
            val c = BTVersionPropertyEnum.values()[type].viewClass
            var constructor: Constructor<out BTVersionPropertyBaseView>? = null
            try {
                constructor = c.getConstructor(Context::class.java)
                result = constructor.newInstance(context)
                // initView is called directly, so an exception it throws is not among those caught
                // and reaches the caller.
                result.initView(property)
            } catch (e: NoSuchMethodException) {
                Timber.e(e, "Couldn't find constructor")
            } catch (e: InstantiationException) {
                Timber.e(e, "Couldn't instantiate class " + c.name)
            } catch (e: IllegalAccessException) {
                Timber.e(e, "Couldn't access class.")
            } catch (e: InvocationTargetException) {
                Timber.e(e, "Couldn't invoke constructor.")
            }

            return result
        }

        /**
         * get view type by its name
         *
         */
        fun getViewTypeForParameter(propertyTypeValue: String?): Int {
            // Matching is exact and case-sensitive against the constant names. For example, "DATE"
            // yields ordinal 5, while null or any other text yields -1.
            if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.STRING.name)) {
                return BTVersionPropertyEnum.STRING.ordinal
            } else if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.DATE.name)) {
                return BTVersionPropertyEnum.DATE.ordinal
            } else if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.CATEGORY.name)) {
                return BTVersionPropertyEnum.CATEGORY.ordinal
            } else if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.BOOL.name)) {
                return BTVersionPropertyEnum.BOOL.ordinal
            } else if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.ENUM.name)) {
                return BTVersionPropertyEnum.ENUM.ordinal
            } else if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.USER.name)) {
                return BTVersionPropertyEnum.USER.ordinal
            } else if (TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.DOUBLE.name)) {
                return BTVersionPropertyEnum.DOUBLE.ordinal
            }else if(TextUtils.equals(propertyTypeValue, BTVersionPropertyEnum.COMPUTED.name)){
                return BTVersionPropertyEnum.COMPUTED.ordinal
            }

            return -1
        }
    }
}
