/*
 * Shows an about screen with three link rows, a privacy policy line and the installed app version.
 * onCreate inflates the view binding and calls init, which records an analytics screen event,
 * fills the views and then attaches click handlers. The link rows and the policy text span each
 * open a fixed address through a generic view intent built by toUrl. The back button just finishes
 * the activity.
 */
package com.sydelio.millheater.activity.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.web.CommonWebActivity
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityAboutMillBinding
import com.sydelio.millheater.databinding.ItemAboutMillBinding
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ClickSpan

class AboutMillActivity : BaseActivity() {
    /**
     * Assigned in onCreate before init runs; every other method reads it, so none of them may be
     * called before onCreate has set it.
     */
    private lateinit var binding: ActivityAboutMillBinding
    override fun getLayoutId() = R.layout.activity_about_mill
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutMillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Order here: the analytics screen event first, then view content, then listeners.
     */
    private fun init() {
        SegmentHelper.analyticsScreenAboutMill()
        initUI()
        initListeners()
    }

    private fun initListeners() {
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(Intent(this@AboutMillActivity, CommonWebActivity::class.java))
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.itemWebsite.root.setOnClickListener {
            toUrl(WEBSITE_URL)
        }
        binding.itemFacebook.root.setOnClickListener {
            toUrl(FACEBOOK_URL)
        }
        binding.itemInstagram.root.setOnClickListener {
            toUrl(INSTAGRAM_URL)
        }

    }

    private fun initUI() {

        // All three rows share one item layout; setSocialMedia fills only its icon and texts from
        // resource ids, while the matching click handler in initListeners supplies the address
        // each row opens.
        binding.itemFacebook.apply {
            setSocialMedia(this, R.drawable.ic_facebook, R.string.facebook, R.string.facebook_com_millnorway)
        }
        binding.itemInstagram.apply {
            setSocialMedia(this, R.drawable.ic_instagram, R.string.instagram, R.string.instagram_com_millnorway)
        }
        binding.itemWebsite.apply {
            setSocialMedia(this, R.drawable.ic_website, R.string.website, R.string.millnorway_com)
        }
        val privacyPolicy = getString(R.string.registration_Privacy_policy)
        val string = SpannableString(privacyPolicy)
        // The span runs from index 0 to the string's length, covering the whole text; exclusive on
        // both ends, so text later inserted at either edge is not included in it.
        string.setSpan(ClickSpan(resources.getColor(R.color.text_blue_0C7FD6), true) {
            toUrl(PRIVACY_URL)
        }, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrivacyPolicy.apply {
            text = string
        }

        // The version name is inserted into a formatted string resource.
        binding.tvAppVersion.text = getString(R.string.application_version, getAppVersionName())
    }

    private fun setSocialMedia(view: ItemAboutMillBinding, icon: Int, title: Int, subtitle: Int) {
        view.iv.setImageResource(icon)
        view.tvTitle.text = getString(title)
        view.tvSubtitle.text = getString(subtitle)
    }

    private fun toUrl(url: String) {
        // ACTION_VIEW with the parsed address leaves the choice of handling app to the system.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Returns the installed package's versionName, or "Unknown" when the lookup throws
     * NameNotFoundException or the name is null; flags 0 ask for no extra package details.
     */
    private fun getAppVersionName(): String {
        var versionName = "Unknown"
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName ?: versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionName
    }

    /**
     * Private addresses, read only by toUrl calls in this activity.
     */
    companion object {
        private const val WEBSITE_URL = "https://heater.example"
        private const val FACEBOOK_URL = "https://www.facebook.com/heaterbrand"
        private const val INSTAGRAM_URL = "https://www.instagram.com/heaterbrand"
        private const val PRIVACY_URL = "https://heater.example/privacy-policy/"
    }
}
