/*
 * Binds FirstRegDialog's views by hand in the Butter Knife style. It looks up the views under the
 * window's decor view, or under a given root, and fills the dialog's four TextView fields. Clicks
 * on the privacy text and on the cancel and OK buttons go to clickView through debouncing
 * listeners. unbind undoes this: it clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.sydelio.millheater.activity.account.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class FirstRegDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and nulled there so that a repeat unbind can be detected.
     */
    private FirstRegDialog target;

    /**
     * The privacy text, cancel button and OK button, kept so unbind can remove their click
     * listeners.
     */
    private View f1view;
    private View f2view;
    private View f3view;

    public FirstRegDialog_ViewBinding(FirstRegDialog target) {
        // Looks up views under the dialog window's decor view, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FirstRegDialog_ViewBinding(final FirstRegDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.registration_newsletter_privacy, "field 'registration_newsletter_privacy' and method 'clickView'");
        target.registration_newsletter_privacy = Utils.castView(view, R.id.registration_newsletter_privacy, "field 'registration_newsletter_privacy'", TextView.class);
        f1view = view;
        // A debouncing listener drops a repeat click that comes before the previous one has been
        // handled, so a double tap does not upload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // These three views have no listeners, so no reference to them is kept for unbind.
        target.tv_registration_newsletter = Utils.findRequiredViewAsType(source, R.id.tv_registration_newsletter, "field 'tv_registration_newsletter'", TextView.class);
        target.tv_registration_newsletter_text1 = Utils.findRequiredViewAsType(source, R.id.tv_registration_newsletter_text1, "field 'tv_registration_newsletter_text1'", TextView.class);
        target.tv_registration_newsletter_text2 = Utils.findRequiredViewAsType(source, R.id.tv_registration_newsletter_text2, "field 'tv_registration_newsletter_text2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.dialog_news_cancel, "method 'clickView'");
        f2view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_news_ok, "method 'clickView'");
        f3view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

    }

    @Override
    public void unbind() {
        FirstRegDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registration_newsletter_privacy = null;
        target.tv_registration_newsletter = null;
        target.tv_registration_newsletter_text1 = null;
        target.tv_registration_newsletter_text2 = null;

        // Removing the listeners drops the anonymous classes' references to the dialog once the
        // views are released.
        f1view.setOnClickListener(null);
        f1view = null;
        f2view.setOnClickListener(null);
        f2view = null;
        f3view.setOnClickListener(null);
        f3view = null;

    }
}
