/*
 * Shows a one-field screen that either renames an existing program or creates a new one in the
 * selected home, and the intent's IS_EDIT flag picks the mode. Tapping done shows the progress
 * dialog and calls the view model. The view model reports the result through operationSuccess. The
 * observer then resets that value, hides the dialog and closes the screen on success. The done
 * button stays visible only while the entered name is non-empty and differs from the name passed
 * in.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityEditProgramNameOrCreateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Used to edit or create a program type interface
 */
class EditProgramNameOrCreateActivity : BaseActivity() {
    private lateinit var binding: ActivityEditProgramNameOrCreateBinding
    override fun getLayoutId(): Int = R.layout.activity_edit_program_name_or_create
    val viewModel by viewModel<EditProgramNameOrCreateViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init runs, because every init step reads views from it.
        binding = ActivityEditProgramNameOrCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initListeners()
        initObservers()
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initUI()
    }

    private fun initUI() {
        binding.etProgramName.apply {
            setCanEdit(true)
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(
                getString(R.string.program_name)
            )
        }
        if (isEdit) {
            binding.apply {
                tvTitle.text =
                    getString(R.string.independentdevice_socket_powerlevel_edit)
                etProgramName.setText(programName)
                tvDone.text = getString(R.string.frontpage_override_countdown_done)
            }
        } else {
            binding.apply {
                tvTitle.text = getString(R.string.create_program)
                tvDone.text = getString(R.string.air_purifier_create)
            }
        }
    }

    private fun initObservers() {
        viewModel.operationSuccess.observe(this) {
            // A null value means the result was already handled, because clearSuccess writes null
            // and that write reaches this observer again.
            if (it != null) {
                // LiveData redelivers its last value to new observers, so the result is cleared
                // first to keep an old result from closing the screen a second time.
                viewModel.clearSuccess()
                progressDialog.dismiss()
                // On false the screen stays open so the user can edit and retry, and the view
                // model has already shown the error toast.
                if (it) {
                    finish()
                }
            }
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.tvDone.setOnClickListener {
            // Only the operationSuccess observer dismisses this dialog.
            progressDialog.show()
            if (isEdit) {
                // 重命名
                viewModel.reqRenameProgram(programId, binding.etProgramName.text)
            } else {
                // 添加
                viewModel.reqAddProgram(
                    AccountData.getSelectHome(this).toString(),
                    binding.etProgramName.text,
                )
            }
        }
        // Example: if the passed name is "Weekday", typing "Weekday" hides done and "Weekday 2"
        // shows it. In create mode programName is empty, so any non-empty text shows done.
        binding.etProgramName.setOnTextChanged {
            if (binding.etProgramName.text.isNotEmpty()
                && binding.etProgramName.text != programName
            ) {
                binding.tvDone.visibility = android.view.View.VISIBLE
            } else {
                binding.tvDone.visibility = android.view.View.GONE
            }
        }
    }

    /**
     * The intent is read on each access, and a missing flag counts as create mode.
     */
    private val isEdit: Boolean
        get() {
            return intent.getBooleanExtra(AppConstant.IS_EDIT, false)
        }
    /**
     * This is empty when no id was passed, which happens in create mode.
     */
    private val programId: String
        get() {
            return intent.getStringExtra(AppConstant.PROGRAM_ID) ?: ""
        }
    private val programName: String
        get() {
            return intent.getStringExtra(AppConstant.PROGRAM_NAME) ?: ""
        }

}
