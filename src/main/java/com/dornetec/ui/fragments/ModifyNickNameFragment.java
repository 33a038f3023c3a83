/*
 * Fragment for the nickname-editing screen: it inflates its layout, has the name field bound, and
 * sets the host's title when its views are set up. Submitting keeps the typed nickname and closes.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

public class ModifyNickNameFragment extends BaseFragment
{

    @Bind(R.id.name_edit)
    EditText mNameEdit;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_personal_modify_nickname;
    }

    /**
     * The cast expects a CommonActivity host; any other activity throws ClassCastException here.
     */
    @Override
    protected void initViews()
    {
        ((CommonActivity) activity).setTitleRes(R.string.personal_user_modify_nickname);
    }

    @OnClick(R.id.submit_btn)
    void onSubmitClick()
    {
        // Kept where PersonalFragment's header reads the nickname.
        activity.getSharedPreferences("loginInfo", Context.MODE_PRIVATE).edit().putString("NICK_NAME", mNameEdit.getText().toString()).commit();
        finishActivity();
    }

    @Override
    public boolean onBackPressed()
    {
        // Adds nothing of its own and returns whatever BaseFragment decides.
        return super.onBackPressed();
    }
}
