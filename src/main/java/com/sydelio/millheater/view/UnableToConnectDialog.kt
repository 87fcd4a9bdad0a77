/*
 * Shows a bottom-sheet dialog for a failed connection. Its try-again button runs the
 * onTryAgainClick callback and then dismisses the dialog. A "click here" text opens a web address,
 * taken from a string resource, through an ACTION_VIEW intent.
 */
package com.sydelio.millheater.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogUnableToConnectBinding

class UnableToConnectDialog : BaseBottomSheetDialog(){

    private lateinit var binding: DialogUnableToConnectBinding

    /**
     * The setter is renamed on the JVM so it does not clash with setOnTryAgainClick below, which
     * has the same signature. Both assign the same field.
     */
    @set:JvmName("onTryAgainClickSet") var onTryAgainClick: ()-> Unit = {}
    fun setOnTryAgainClick(f: ()-> Unit) { onTryAgainClick = f }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUnableToConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        initUI()
        initListeners()
    }

    private fun initUI(){
        binding.btnTryAgain.apply {
            setEnabled()
            setText(getString(R.string.try_again))
        }
    }

    private fun initListeners(){
        binding.btnTryAgain.setOnBtnClick {
            onTryAgainClick()
            // The callback runs before dismiss, so a retry starts while the dialog is still
            // attached.
            dismiss()
        }
        binding.tvClickHere.setOnClickListener {
            doIntent()
        }
    }

    /**
     * Both context!! calls throw if the dialog is not attached. startActivity throws
     * ActivityNotFoundException when no app can handle the URI.
     */
    private fun doIntent(){
        val webpage = Uri.parse(context!!.getString(R.string.connect_failure_web_intent))
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context!!.startActivity(intent)
    }
}
