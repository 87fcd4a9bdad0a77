/*
 * Shows a newsletter prompt to a newly registered user and saves the choice. OK or cancel writes
 * the choice into the user settings cached by LoginImplUtil and sends them to the server. On
 * success it stores the choice locally and closes the dialog. The privacy line is drawn as a
 * coloured span, and its tap is passed on to the listener. Showing the dialog sets the static
 * RegRecordUtil.isFirstRegister flag to false.
 */
package com.sydelio.millheater.activity.account.register;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.BaseDialog;

public class FirstRegDialog extends BaseDialog implements RegUserInfoPresenter.Callback {

    @BindView(R.id.tv_registration_newsletter)
    TextView tv_registration_newsletter;

    @BindView(R.id.tv_registration_newsletter_text1)
    TextView tv_registration_newsletter_text1;
    @BindView(R.id.tv_registration_newsletter_text2)
    TextView tv_registration_newsletter_text2;


    @BindView(R.id.registration_newsletter_privacy)
    TextView registration_newsletter_privacy;

    /**
     * Created in onCreate with this dialog as its callback, so a failure it reports through
     * infoSettingError closes the dialog.
     */
    private RegUserInfoPresenter regUserInfoPresenter;
    /**
     * Kept here as well as passed to the base class, because clickView needs the three callbacks
     * declared in ClickListenerInterface.
     */
    private ClickListenerInterface listenerInterface;

    public FirstRegDialog(Context context, ClickListenerInterface listenerInterface) {
        super(context, listenerInterface);
        this.listenerInterface = listenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String textString = getContext().getString(R.string.registration_newsletter_privacy);

        // The span runs from 0 to the full length, so the whole privacy string is drawn in
        // text_red by ClickSpan. The tap itself reaches clickView through the view's click
        // binding.
        SpannableString spannableString = new SpannableString(textString);
        ClickSpan clickSpan = new ClickSpan(getContext().getResources().getColor(R.color.text_red), true, null);
        spannableString.setSpan(clickSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registration_newsletter_privacy.setText(spannableString);

        regUserInfoPresenter = new RegUserInfoPresenter(this);
        LoginImplUtil.getInstance().selectSetting(new LoginImplUtil.SelectSettingCallback() {
            @Override
            public void gainSettingData( UserBean settingWrapper) {
            }
        });

        // Only the heading gets the fontB face; the two body text views keep their layout font.
        AppUtils.setFontFace(FontUtils.fontB(), tv_registration_newsletter);
    }

    /**
     * With this constructor listenerInterface stays null, and clickView calls it for every bound
     * button.
     */
    public FirstRegDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getWidth(DisplayMetrics d) {
        // The dialog spans the full screen width, and getHeight lets the layout decide its height.
        return d.widthPixels;
    }

    @Override
    protected int getHeight(DisplayMetrics d) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_news_letter;
    }

    @Override
    public void infoSettingSuccess(int userSettingType) {

    }

    @Override
    public void infoSettingError() {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so the flag is cleared once the dialog is actually on screen.
        RegRecordUtil.isFirstRegister = false;
    }

    /**
     * Cancel and OK start the upload and call the listener at once, without waiting for the server
     * reply. The privacy link calls only the listener, sends nothing and leaves the dialog open.
     */
    @OnClick({R.id.dialog_news_cancel, R.id.dialog_news_ok, R.id.registration_newsletter_privacy})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.dialog_news_cancel:
                uploadData(0);
                listenerInterface.clickCancel();
                break;
            case R.id.dialog_news_ok:
                uploadData(1);
                listenerInterface.clickSignMeUp();
                break;
            case R.id.registration_newsletter_privacy:
                listenerInterface.clickPrivacy();
                break;
        }
    }

    /**
     * newsletter is 1 for OK and 0 for cancel. With no cached settings the dialog closes and
     * nothing is sent. Otherwise any value other than 1 becomes false.
     */
    private void  uploadData(final int newsletter){
        if (LoginImplUtil.getInstance().getSettingWrapper() == null) {
            dismiss();
            return;
        }
        UserBean settingWrapper= LoginImplUtil.getInstance().getSettingWrapper();
        settingWrapper.setNewsletterSubscription(newsletter == 1 ? true : false);
        // The cache is updated before the request, so it holds the new choice even if the server
        // call fails.
        LoginImplUtil.getInstance().setSettingWrapper(settingWrapper);
        LoginImplUtil.getInstance().updateSetting(settingWrapper, new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String msg, String code) {
                // On failure the dialog stays open, so the user can press a button again.
                ToastHelper.showTipError(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // Stores the choice as the string "1" or "0", the same int the button passed in.
                AccountData.setNewsLetter(getContext(), newsletter+"");
                FirstRegDialog.this.dismiss();
            }
        });
    }

    /**
     * Extends the base dialog's click interface with the three actions that clickView sends on.
     */
    public interface ClickListenerInterface extends BaseDialogClickInterface {
        void clickPrivacy();
        void clickCancel();
        void clickSignMeUp();
    }

}
