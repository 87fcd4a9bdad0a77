/*
 * Shows a bottom-sheet dialog with a title, a subtitle and one button. Callers build its arguments
 * with getBundle. When the view is created, the button first gets the default OK text and its
 * click handler, and then the texts from the arguments replace the defaults. A click runs
 * onOkClick and then dismisses the dialog.
 */
package com.sydelio.millheater.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogSingleButtonNewBinding

class SingleButtonNewDialog  : BaseBottomSheetDialog(){

    private lateinit var binding: DialogSingleButtonNewBinding

    /**
     * This is kept only on this instance and not in the arguments, so it must be set on every
     * instance that is shown; it stays a no-op otherwise.
     */
    var onOkClick: ()-> Unit = {}

    companion object {
        private const val TITLE = "title"
        private const val SUBTITLE = "subtitle"
        private const val BUTTON = "button"

        /**
         * The keys are private, so this is the only way to build arguments that resumeBundle can
         * read.
         */
        fun getBundle(title: String, subtitle: String, button: String): Bundle{
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(SUBTITLE, subtitle)
            bundle.putString(BUTTON, button)
            return bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSingleButtonNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        initUI()
        initListeners()
        // This must run after initUI so that the button text from the arguments overwrites the
        // default OK text.
        resumeBundle()
    }

    private fun resumeBundle(){
        // Both TITLE and SUBTITLE must be present, or nothing is applied and the defaults remain.
        // A missing BUTTON gives an empty button label. If no arguments were set at all,
        // requireArguments throws.
        if (requireArguments().containsKey(TITLE) && requireArguments().containsKey(
                SUBTITLE
            )
        ) {
            binding.tvTitle.text = requireArguments().getString(TITLE)
            binding.tvSubtitle.text = requireArguments().getString(SUBTITLE)
            binding.btnYes.apply {
                setEnabled()
                setText(requireArguments().getString(BUTTON) ?: "")
            }
        }
    }

    private fun initUI(){
        binding.btnYes.apply {
            setEnabled()
            setText(getString(R.string.popup_ok_button))
        }
    }

    private fun initListeners(){
        // The callback runs before dismiss, so it still sees the dialog attached.
        binding.btnYes.setOnBtnClick {
            onOkClick()
            dismiss()
        }
    }
}
