/*
 * Full-screen, non-cancelable dialog that pages through a list of messages, showing one title and
 * body at a time, and records each message the user confirms. Tapping ln_ok first saves the
 * current message id under the user's id in the "Message" SharedPreferences file. It then either
 * advances index or dismisses after the last item. upDateDate swaps in a new list and restarts at
 * the first item. haveMessage is static, so callers can check without a dialog whether an id was
 * already stored for a user.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.MessageBean;
import com.sydelio.millheater.data.AcResponseData.SaveMessageBean;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.JsonUtils;

import java.util.List;

public class MessageDialog extends Dialog {

    private LinearLayout ln_ok;
    private TextView tv_title;
    private TextView tv_content;
    /**
     * listBeans and index together pick the shown message. While the list is non-empty, index
     * stays between 0 and size-1.
     */
    private List<MessageBean.MessageListBean> listBeans;
    private Context context;
    private RelativeLayout rl_msg;
    private ScrollView sv;
    private CardView cv_bg;


    public MessageDialog(Context context, List<MessageBean.MessageListBean> listBeans) {
        super(context, R.style.AssessDialog);
        this.context = context;
        this.listBeans = listBeans;
    }

    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        setContentView(inflate);
        // Back and outside taps cannot close the dialog, so it closes only through ln_ok on the
        // last message or through an empty list.
        setCancelable(false);

        //获取当前Activity所在的窗体
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗体的宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置窗体宽度为充满全屏
        lp.width = dm.widthPixels;
        // The height leaves out the status bar. Example: a 2340 px display with a 72 px status bar
        // gives a 2268 px dialog.
        lp.height = dm.heightPixels - getStatusBarHeight();
        //将属性设置给窗体
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

        //获得界面
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_content = inflate.findViewById(R.id.tv_content);
        ln_ok = inflate.findViewById(R.id.ln_ok);
        rl_msg = inflate.findViewById(R.id.rl_msg);
        sv = inflate.findViewById(R.id.sv);
        cv_bg = inflate.findViewById(R.id.cv_bg);
        tv_title.setTypeface(FontUtils.fontB());

        ln_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens before index changes, so it records the message the user was
                // reading.
                saveMessage();
                // Example with three messages: taps at index 0 and 1 move to 1 and 2, and the tap
                // at index 2 saves and dismisses.
                if (index == listBeans.size() - 1) {
                    dismiss();
                } else {
                    index++;
                    if (index <= listBeans.size() - 1) {
                        upDateUi();
                    }
                }

            }
        });

        upDateUi();

    }


    /**
     * Replaces the list and restarts at the first message. An empty list dismisses the dialog.
     */
    public void upDateDate(List<MessageBean.MessageListBean> listBeans) {
        this.listBeans = listBeans;
        index = 0;
        upDateUi();
    }

    private void upDateUi() {

        // An empty list closes the dialog instead of reading index 0.
        if (listBeans.size() == 0) {
            dismiss();
            return;
        }
        // The scroll is posted so it runs after the new text set below is laid out, bringing a
        // long previous message back to the top.
        sv.post(new Runnable() {
            public void run() {
                sv.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        // cv_bg is shown on every message except the last. With a single message it is hidden from
        // the start.
        if (index < listBeans.size() - 1) {
            cv_bg.setVisibility(View.VISIBLE);
        } else {
            cv_bg.setVisibility(View.GONE);
        }
        tv_content.setText(listBeans.get(index).getContent());
        tv_title.setText(listBeans.get(index).getTitle());
    }

    /**
     * Appends a {msgId, userId} entry to the per-user JSON list unless haveMessage already finds
     * that id, so one id is not written twice for a user.
     */
    public void saveMessage() {
        String userId = AccountData.getUserId();
        String msgId = listBeans.get(index).getMessageId();
        SaveMessageBean.MB mb = new SaveMessageBean.MB();
        mb.setMsgId(msgId);
        mb.setUserId(userId + "");

        if (!haveMessage(userId, msgId)) {
            SharedPreferences pref = MyApplication.Companion.getContext().getSharedPreferences("Message", Context.MODE_PRIVATE);
            String messageValue = pref.getString(userId + "", "");
            SaveMessageBean saveMessageBean = JsonUtils.fromJsonToO(messageValue, SaveMessageBean.class);
            // When the parser gives null, a fresh SaveMessageBean starts the list.
            if (saveMessageBean == null) {
                saveMessageBean = new SaveMessageBean();
            }
            List<SaveMessageBean.MB> list = saveMessageBean.getList();
            list.add(mb);

            // apply writes to disk asynchronously, but the in-memory preferences change at once,
            // so a haveMessage call right after sees the new entry.
            pref.edit().putString(userId + "", JsonUtils.toJson(saveMessageBean)).apply();
        }

    }

    /**
     * 判断是否存在
     */
    public static boolean haveMessage(String userId, String msgId) {
        // Reads the same per-user JSON that saveMessage writes and scans its list for an equal
        // message id. An empty value, an empty list, or any exception while parsing or comparing
        // returns false.
        SharedPreferences pref = MyApplication.Companion.getContext().getSharedPreferences("Message", Context.MODE_PRIVATE);
        String messageValue = pref.getString(userId + "", "");
        if (!TextUtils.isEmpty(messageValue)) {
            try {
                SaveMessageBean saveMessageBean = JsonUtils.fromJsonToO(messageValue, SaveMessageBean.class);
                List<SaveMessageBean.MB> list = saveMessageBean.getList();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getMsgId().equals(msgId)) {
                            return true;

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. getDimensionPixelSize
        // returns whole pixels for the current display.
        Resources res = context.getResources();
        int result = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen",
                "android"));
        return result;
    }

}
