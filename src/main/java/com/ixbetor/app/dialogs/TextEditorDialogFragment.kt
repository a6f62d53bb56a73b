/*
 * Shows a dialog for typing text in a given color and reports the result through a
 * TextEditorListener. The companion show puts the starting text and color into the fragment
 * arguments, and onViewCreated reads them back into the edit field. The listener comes from
 * setOnTextEditorListener, or from the saved state bundle after recreation. The cancel button, and
 * the done button when a listener is set, mark isAlreadyCommited_ before dismissing. onDismiss
 * also runs on those closes, so the flag means it reports by itself only when the dialog was
 * closed some other way.
 */
package com.ixbetor.app.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentTextEditorDialogBinding
import java.io.Serializable

class TextEditorDialogFragment : DialogFragment() {

    private lateinit var binding_: FragmentTextEditorDialogBinding
    /**
     * Null until set or restored; every call uses a safe call, so with no listener the result is
     * dropped.
     */
    private var textEditorListener_: TextEditorListener? = null
    /**
     * Read from the arguments and handed back unchanged with onDone; nothing in the dialog changes
     * it.
     */
    private var colorCode_ : Int = 0
    //to check if the value is already commited then don't fire the event again
    private var isAlreadyCommited_ = false

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Sizes the window from a dimension resource and clears its background so only the
            // inflated layout is drawn.
            val width = context!!.resources.getDimension(R.dimen.measurement_dialog_width).toInt()
            val height = context!!.resources.getDimension(R.dimen.measurement_dialog_width).toInt()
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding_ = FragmentTextEditorDialogBinding.inflate(inflater, container, false)
        // Only non-null on recreation; the listener is read back from the key written in
        // onSaveInstanceState.
        if(savedInstanceState!=null) {
            textEditorListener_ = savedInstanceState.getSerializable(TEXT_EDITOR_LISTENER) as TextEditorListener?
        }
        return binding_.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments, as show always supplies them.
        val segregatedBundle = requireArguments()
        binding_.addTextEditText.setText(segregatedBundle.getString(EXTRA_INPUT_TEXT))
        colorCode_ = segregatedBundle.getInt(EXTRA_COLOR_CODE)
        binding_.addTextEditText.setTextColor(colorCode_)

        // Empty text is ignored and the dialog stays open; only non-empty text leads to onDone and
        // dismiss.
        binding_.addTextDoneTv.setOnClickListener { v ->
            val inputText = binding_.addTextEditText.text.toString()

            if (inputText.isNotEmpty()) {
                if(inputText.isNotEmpty() && textEditorListener_!=null ) {
                    textEditorListener_?.onDone(inputText,colorCode_)
                    // Set before dismiss so the following onDismiss does not send onDone a second
                    // time.
                    isAlreadyCommited_ = true
                } else {
                    textEditorListener_?.onCancel()
                }
                dismiss()
            }
        }

        // The flag is set before dismiss because dismiss leads to onDismiss, which would otherwise
        // report the typed text as done.
        binding_.cancel.setOnClickListener { v ->
            isAlreadyCommited_ = true
            dismiss()
            if(textEditorListener_!=null) {
                textEditorListener_?.onCancel()
            }
        }
    }

    fun setOnTextEditorListener(textEditorListener: TextEditorListener) {
        textEditorListener_ = textEditorListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(TEXT_EDITOR_LISTENER,textEditorListener_)
    }

    /**
     * Example: with "abc" typed and the dialog closed without either button, onDone("abc",
     * colorCode_) is sent; with an empty field, onCancel is sent instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(!isAlreadyCommited_) {
            val inputText = binding_.addTextEditText.text.toString()
            if (inputText.isNotEmpty()) {
                if(inputText.isNotEmpty() && textEditorListener_!=null ) {
                    textEditorListener_?.onDone(inputText, colorCode_)
                }
            } else {
                textEditorListener_?.onCancel()
            }
        }
    }

    /**
     * Serializable so onSaveInstanceState can store it in the bundle.
     */
    interface TextEditorListener :Serializable{
        fun onDone(inputText: String,colorCode: Int)
        fun onCancel()
    }

    companion object {
        private const val TAG = "TextEditorDialogFragment"
        const val EXTRA_INPUT_TEXT = "extra_input_text"
        const val TEXT_EDITOR_LISTENER = "text_editor_listener"

        const val EXTRA_COLOR_CODE = "extra_color_code"
        /**
         * Defaults are an empty text and the white color resource.
         */
        @JvmStatic
        fun show(appCompatActivity: AppCompatActivity, inputText: String = "", @ColorInt colorCode:Int = ContextCompat.getColor(appCompatActivity,R.color.white)): TextEditorDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, inputText)
            args.putInt(EXTRA_COLOR_CODE, colorCode)
            val fragment = TextEditorDialogFragment()
            fragment.arguments = args
            // The fragment is returned so the caller can attach a listener after showing it.
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
