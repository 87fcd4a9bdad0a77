/*
 * Lists light entries held by the injected MillSenseViewModel and opens EditLightActivity for the
 * tapped entry. On every resume the adapter is attached and refilled from viewModel.lightList, so
 * edits made on the edit screen show on return. The top-right text and the reset button both call
 * resetAllLightData. Whenever saveLightSettingsSuccess gets a non-null value, the observer clears
 * it and refills the list.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.LightOutsideAdapter
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityLightColorResponseBinding
import org.koin.java.KoinJavaComponent

class LightColorResponseActivity : BaseActivity() {
    private lateinit var binding: ActivityLightColorResponseBinding
    private val outsideLightAdapter: LightOutsideAdapter = LightOutsideAdapter()
    private val viewModel: MillSenseViewModel by KoinJavaComponent.inject(MillSenseViewModel::class.java)
    override fun getLayoutId(): Int {
        return R.layout.activity_mill_sense
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLightColorResponseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initObservers()
        initListeners()
        initUi()
    }

    private fun initObservers() {
        // The value is cleared after handling so it is not delivered again to a later observer;
        // the null that clearing sets is skipped.
        viewModel.saveLightSettingsSuccess.observe(this) { success ->
            if (success != null) {
                viewModel.clearSaveLightSettingsSuccess()
                setAdapterData()
            }
        }
    }

    /**
     * Rebinding on each resume picks up any change to lightList made while another screen was on
     * top.
     */
    override fun onResume() {
        super.onResume()
        initAdapter()
    }

    private fun initUi() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.air_purifier_reset)
        binding.rlTop.tvCommonTitle.text = getString(R.string.light_color_response)
    }

    private fun initAdapter() {
        binding.rvLightColor.layoutManager = LinearLayoutManager(
            MyApplication.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvLightColor.adapter = outsideLightAdapter
        setAdapterData()
    }

    /**
     * Passes the view model's list as it stands when called; nothing here copies it.
     */
    private fun setAdapterData() {
        outsideLightAdapter.updateData(viewModel.lightList)
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener { finish() }

        binding.rlTop.tvCommonRight.setOnClickListener {
            viewModel.resetAllLightData()
        }

        binding.btnReset.setOnClickListener {
            viewModel.resetAllLightData()
        }

        // The tapped item is stored in the view model rather than passed in the intent.
        outsideLightAdapter.onItemClick = {
            viewModel.selectedLightBean = it
            val intent = Intent(this, EditLightActivity::class.java)
            startActivity(intent)
        }
    }
}
