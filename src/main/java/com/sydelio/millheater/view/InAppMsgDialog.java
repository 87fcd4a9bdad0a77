/*
 * Shows the Firebase in-app messages from AppMsgListener's shared list one at a time, in a
 * non-cancelable full-width dialog. currentReadIndex points at the message on screen. Each OK
 * press records that message's campaign id with saveMessage and advances the index, then either
 * shows the next message or dismisses after the last one. cv_bg is visible only while more
 * messages remain after the current one.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Text;
import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppMsgListener;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;

import java.util.List;

public class InAppMsgDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_content;
    private LinearLayout ln_ok;
    private RelativeLayout rl_msg;
    private ScrollView sv;
    private CardView cv_bg;

    private Context context;


    public InAppMsgDialog(Context context) {
        super(context, R.style.AssessDialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        setContentView(view);
        // Back presses and outside touches cannot close it, so the OK button is the only way out.
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        lp.width = d.widthPixels;
        // Height is the screen height less the status bar height.
        lp.height = d.heightPixels - AppUtils.getStatusBarHeight();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        ln_ok = view.findViewById(R.id.ln_ok);
        rl_msg = view.findViewById(R.id.rl_msg);
        sv = view.findViewById(R.id.sv);
        cv_bg = view.findViewById(R.id.cv_bg);
        tv_title.setTypeface(FontUtils.fontB());
        ln_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again on every click.
                List<InAppMessage> list = AppMsgListener.Companion.getMlistBeans();
                // The bounds check stops get from failing if the list has shrunk since the current
                // message was shown.
                if (currentReadIndex < list.size()) {
                    AppMsgListener.Companion.saveMessage(list.get(currentReadIndex).getCampaignMetadata().getCampaignId());
                }
                currentReadIndex++;
                // With three messages, the presses at index 0 and 1 save those ids and show the
                // next one, and cv_bg is hidden once index 2 is shown; the third press saves index
                // 2, moves to 3 and dismisses. With an empty list the first press goes straight to
                // dismiss.
                if (currentReadIndex > list.size() - 1) {
                    dismiss();
                } else {
                    cv_bg.setVisibility(currentReadIndex < list.size() - 1 ? View.VISIBLE : View.GONE);
                    showText(list.get(currentReadIndex));
                }
            }
        });


        // With an empty list, the title and content are left unset.
        if (AppMsgListener.Companion.getMlistBeans().size() > 0) {
            if (currentReadIndex == 0) {
                // Posting the scroll delays it until the scroll view has been laid out, so the
                // first message opens at its top.
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        sv.fullScroll(View.FOCUS_UP);
                    }
                });
            }

             if (currentReadIndex < AppMsgListener.Companion.getMlistBeans().size() - 1) {
                cv_bg.setVisibility(View.VISIBLE);
            } else {
                cv_bg.setVisibility(View.GONE);
            }

            showText(AppMsgListener.Companion.getMlistBeans().get(currentReadIndex));
        }



    }

    /**
     * Starts at zero for each new dialog, and only the OK button advances it.
     */
    int currentReadIndex = 0;

    private void showText(InAppMessage message) {
        Text bodyText = message.getBody();
        // Both the body and the title are read from the message's Text objects.
        tv_content.setText(bodyText.getText());
        Text title = message.getTitle();
        tv_title.setText(title.getText());
    }
}
