/*
 * Builds the rating dialog from the three texts given to the constructor. In onCreate it shows
 * either a two-button row or a single OK button. Clicks go to the listener from setClicklistener,
 * which is read only at click time, so it may be set before or after show.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.databinding.DialogAssessBinding;

/**
 * The rating question: a text with one or two buttons. With an empty cancel text only the single
 * OK button shows.
 */
public class AssessDialog extends Dialog {
    private final String content;
    private final String okText;
    private final String cancelText;
    /**
     * May stay null; the buttons then do nothing.
     */
    private ClickListenerInterface clickListenerInterface;

    public AssessDialog(Context context, String content, String okText, String cancelText) {
        super(context, R.style.AssessDialog);
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAssessBinding binding = DialogAssessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background leaves only the inflated layout visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.tvContent.setText(content);
        // A null or empty cancelText means single mode. Example: cancelText "" hides btOk and
        // btCancel and shows btOk2.
        boolean single = TextUtils.isEmpty(cancelText);
        binding.btOk.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.btCancel.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.btOk2.setVisibility(single ? View.VISIBLE : View.GONE);
        binding.btOk.setText(okText);
        binding.btOk2.setText(okText);
        binding.btCancel.setText(cancelText);
        // One handler serves both OK buttons. No button dismisses the dialog, so the listener must
        // close it if that is wanted.
        View.OnClickListener ok = v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        };
        binding.btOk.setOnClickListener(ok);
        binding.btOk2.setOnClickListener(ok);
        binding.btCancel.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        });
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}
