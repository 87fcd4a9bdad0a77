/*
 * Screen with two buttons that work on a greenDAO User table and show the result. Add inserts a
 * row with message "message". Update rewrites every row whose message is exactly "message" to
 * "messageUpdate". After either action, all rows are listed in the TextView, one per line.
 */
package com.sydelio.millheater.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.greenDaoBean.User;
import com.sydelio.millheater.greendao.gen.UserDao;

import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_update)
    Button btn_update;

    @Override
    protected int getLayoutId() {
        return R.layout.layout;
    }


    @OnClick({R.id.btn_add, R.id.btn_update})
    @Optional
    protected void onClick(View view) {
        // The DAO is taken from the application's DAO session on every click, not cached in a
        // field.
        UserDao mUserDao = MyApplication.Companion.getMDaoSession().getUserDao();

        switch (view.getId()) {
            case R.id.btn_add:
                User user = new User();
                user.setMessage("message");
                mUserDao.insert(user);
                // Rows are reloaded after the insert so the text includes the new row. Each row
                // adds "\n<id>====<message>", for example "\n1====message", and an empty table
                // gives empty text.
                List<User> addedUsers = mUserDao.loadAll();
                String addedText = "";
                for (int i = 0; i < addedUsers.size(); i++) {
                    addedText += "\n" + addedUsers.get(i).getId() + "====" + addedUsers.get(i).getMessage();
                }
                tv.setText(addedText);
                break;
            case R.id.btn_update:

                List<User> allUsers = mUserDao.loadAll();
                for (int i = 0; i < allUsers.size(); i++) {
                    // Only exact matches change. Pressing update a second time finds no "message"
                    // rows and just relists them.
                    if (allUsers.get(i).getMessage().equals("message")) {
                        User updatedUser = allUsers.get(i);
                        updatedUser.setMessage("messageUpdate");
                        mUserDao.update(updatedUser);
                    }
                }
                // Reloaded after the updates so the list shows the rewritten messages.
                List<User> users = mUserDao.loadAll();
                String updatedText = "";
                for (int i = 0; i < users.size(); i++) {
                    updatedText += "\n" + users.get(i).getId() + "====" + users.get(i).getMessage();
                }
                tv.setText(updatedText);


                break;
        }
    }
}
