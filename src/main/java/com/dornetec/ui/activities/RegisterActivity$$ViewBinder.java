/*
 * Connects RegisterActivity to its layout. bind assigns nine views to fields, failing at once with
 * the field's name if a view is missing or of the wrong type, and attaches debounced click
 * listeners to the register button and the agreement text. unbind nulls all nine fields but leaves
 * the listeners in place.
 */
package com.dornetec.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Each lookup throws with the quoted field name if the id is absent, and castView throws
        // if the view is not the expected type.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.personal_register_toolbar, "field 'mToolbar'"), R.id.personal_register_toolbar, "field 'mToolbar'");
        target.numberText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.input_number_text, "field 'numberText'"), R.id.input_number_text, "field 'numberText'");
        target.authText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.input_auth_text, "field 'authText'"), R.id.input_auth_text, "field 'authText'");
        target.passwordText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.input_password_text, "field 'passwordText'"), R.id.input_password_text, "field 'passwordText'");
        target.explainText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.auth_explain_text, "field 'explainText'"), R.id.auth_explain_text, "field 'explainText'");
        target.registerEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.register_edit, "field 'registerEdit'"), R.id.register_edit, "field 'registerEdit'");
        View view;
        // The button is looked up once and used both as a field and as the click target. The
        // description therefore names both for the error message.
        view = (View) finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'registerBtnClick'");
        target.registerBtn = (Button) finder.castView(view, R.id.register_btn, "field 'registerBtn'");
        // The listener captures the final target and calls registerBtnClick, which moves the form
        // to its next step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerBtnClick();
            }
        });
        target.agreementCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.agreement_cb, "field 'agreementCheckBox'"), R.id.agreement_cb, "field 'agreementCheckBox'");
        // Same pattern as the button: one lookup supplies both the agreementText field and its
        // click handler.
        view = (View) finder.findRequiredView(source, R.id.agreement_text, "field 'agreementText' and method 'agreementTextClick'");
        target.agreementText = (TextView) finder.castView(view, R.id.agreement_text, "field 'agreementText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementTextClick();
            }
        });
    }

    /**
     * Nulls the nine fields bound above. The two listeners stay attached and keep a reference to
     * target.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.numberText = null;
        target.authText = null;
        target.passwordText = null;
        target.explainText = null;
        target.registerEdit = null;
        target.registerBtn = null;
        target.agreementCheckBox = null;
        target.agreementText = null;
    }
}
