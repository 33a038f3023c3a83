/*
 * Shows one of six garment forms (shoes, shirt, dress, trousers, briefs, bra) at a time, each
 * picked by its own image tab. The view binder fills the twelve view fields and sends each tab
 * click to the method of the same garment. That method sets every tab icon to its normal or
 * selected drawable with Picasso and makes that garment's form the only visible layout. onResume
 * and onPause report page start and end to Umeng analytics using the inherited tag.
 */
package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

public class FemaleFragment extends BaseFragment {
    /**
     * Tab images; each click method reloads all six, so exactly one shows its selected drawable.
     */
    @Bind(R.id.shoes_iv)
    ImageView shoesImg;
    @Bind(R.id.shirt_iv)
    ImageView shirtImg;
    @Bind(R.id.dress_iv)
    ImageView dressImg;
    @Bind(R.id.trousers_iv)
    ImageView trousersImg;
    @Bind(R.id.briefs_iv)
    ImageView briefsImg;
    @Bind(R.id.bra_iv)
    ImageView braImg;
    /**
     * Form containers toggled between VISIBLE and GONE. These fields share names with the click
     * methods below, which Java allows because fields and methods live in separate namespaces.
     */
    @Bind(R.id.form_shoes_layout)
    LinearLayout shoesLayout;
    @Bind(R.id.form_shirt_layout)
    LinearLayout shirtLayout;
    @Bind(R.id.form_dress_layout)
    LinearLayout dressLayout;
    @Bind(R.id.form_trousers_layout)
    LinearLayout trousersLayout;
    @Bind(R.id.form_briefs_layout)
    LinearLayout briefsLayout;
    @Bind(R.id.form_bra_layout)
    LinearLayout braLayout;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_female_garments;
    }

    /**
     * Empty: no tab is selected here, so nothing in this class changes icons or form visibility
     * until the first tab click.
     */
    @Override
    protected final void initViews() {

    }

    /**
     * Ends the analytics page after super.onPause, paired with onPageStart in onResume so each
     * visible period is recorded.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    /**
     * Starts the analytics page on every resume; onPageEnd must get the same tag for the pair to
     * match.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    /**
     * Selects the shoes tab. All six icons are reloaded, not just the old and new ones, so the
     * method needs no record of the previous selection, and tapping shoes twice leaves the same
     * state. Picasso may deliver the icons after this method returns, while the visibility changes
     * apply at once.
     */
    @OnClick(R.id.shoes_iv)
    void shoesLayout() {
        Picasso.with(activity).load(R.drawable.ic_female_shoes_selected).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_female_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_female_dress_normal).into(dressImg);
        Picasso.with(activity).load(R.drawable.ic_female_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_female_briefs_normal).into(briefsImg);
        Picasso.with(activity).load(R.drawable.ic_female_bra_normal).into(braImg);
        // GONE rather than INVISIBLE, so hidden forms take no layout space.
        shoesLayout.setVisibility(View.VISIBLE);
        shirtLayout.setVisibility(View.GONE);
        dressLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
        braLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the shirt tab with the same pattern as shoesLayout: only the shirt icon is selected
     * and only the shirt form is visible.
     */
    @OnClick(R.id.shirt_iv)
    void shirtLayout() {
        Picasso.with(activity).load(R.drawable.ic_female_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_female_shirt_selected).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_female_dress_normal).into(dressImg);
        Picasso.with(activity).load(R.drawable.ic_female_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_female_briefs_normal).into(briefsImg);
        Picasso.with(activity).load(R.drawable.ic_female_bra_normal).into(braImg);
        shoesLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.VISIBLE);
        dressLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
        braLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the dress tab: the dress icon turns selected, the other five revert to normal, and
     * dressLayout becomes the single visible form.
     */
    @OnClick(R.id.dress_iv)
    void dressLayout() {
        Picasso.with(activity).load(R.drawable.ic_female_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_female_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_female_dress_selected).into(dressImg);
        Picasso.with(activity).load(R.drawable.ic_female_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_female_briefs_normal).into(briefsImg);
        Picasso.with(activity).load(R.drawable.ic_female_bra_normal).into(braImg);
        shoesLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        dressLayout.setVisibility(View.VISIBLE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
        braLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the trousers tab; afterwards trousersImg shows ic_female_trousers_selected and
     * trousersLayout is the only VISIBLE form.
     */
    @OnClick(R.id.trousers_iv)
    void trousersLayout() {
        Picasso.with(activity).load(R.drawable.ic_female_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_female_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_female_dress_normal).into(dressImg);
        Picasso.with(activity).load(R.drawable.ic_female_trousers_selected).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_female_briefs_normal).into(briefsImg);
        Picasso.with(activity).load(R.drawable.ic_female_bra_normal).into(braImg);
        shoesLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        dressLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.VISIBLE);
        briefsLayout.setVisibility(View.GONE);
        braLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the briefs tab, resetting the other five icons and hiding the other five forms.
     */
    @OnClick(R.id.briefs_iv)
    void briefsLayout() {
        Picasso.with(activity).load(R.drawable.ic_female_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_female_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_female_dress_normal).into(dressImg);
        Picasso.with(activity).load(R.drawable.ic_female_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_female_briefs_selected).into(briefsImg);
        Picasso.with(activity).load(R.drawable.ic_female_bra_normal).into(braImg);
        shoesLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        dressLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.VISIBLE);
        braLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the bra tab; for example, after a tap braImg holds ic_female_bra_selected and
     * braLayout is the single VISIBLE form.
     */
    @OnClick(R.id.bra_iv)
    void braLayout() {
        Picasso.with(activity).load(R.drawable.ic_female_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_female_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_female_dress_normal).into(dressImg);
        Picasso.with(activity).load(R.drawable.ic_female_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_female_briefs_normal).into(briefsImg);
        Picasso.with(activity).load(R.drawable.ic_female_bra_selected).into(braImg);
        shoesLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        dressLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
        braLayout.setVisibility(View.VISIBLE);
    }
}
