/*
 * Shows a male garment picker in which six garment images act as tabs, and tapping one highlights
 * it and shows only its matching form layout. The generated binder fills the twelve view fields
 * and routes each image click, through a debounced listener, to one of six selection methods. Each
 * selection method reloads all six images and sets all six form visibilities, so the result never
 * depends on what was selected before. Analytics page tracking starts in onResume and ends in
 * onPause under the tag field.
 */
package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornetec.pocketlife.R;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Fields are package-private so MaleFragment$$ViewBinder can assign and clear them; they are null
 * outside bind and unbind, and every selection method dereferences them.
 */
public class MaleFragment extends BaseFragment {
    /**
     * Garment images used as tabs; each one receives a selected or normal drawable on every
     * selection.
     */
    @Bind(R.id.shoes_iv)
    ImageView shoesImg;
    @Bind(R.id.short_sleeve_iv)
    ImageView sleeveImg;
    @Bind(R.id.shirt_iv)
    ImageView shirtImg;
    @Bind(R.id.jacket_iv)
    ImageView jacketImg;
    @Bind(R.id.trousers_iv)
    ImageView trousersImg;
    @Bind(R.id.briefs_iv)
    ImageView briefsImg;

    /**
     * Form layouts, one per garment; after any selection exactly one of them is VISIBLE and the
     * rest are GONE.
     */
    @Bind(R.id.form_shoes_layout)
    LinearLayout shoesLayout;
    @Bind(R.id.form_short_sleeve_layout)
    LinearLayout sleeveLayout;
    @Bind(R.id.form_shirt_layout)
    LinearLayout shirtLayout;
    @Bind(R.id.form_jacket_layout)
    LinearLayout jacketLayout;
    @Bind(R.id.form_trousers_layout)
    LinearLayout trousersLayout;
    @Bind(R.id.form_briefs_layout)
    LinearLayout briefsLayout;

    /**
     * Names the layout resource for this fragment; that layout must contain all twelve ids bound
     * above, because the binder requires each one.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_male_garments;
    }

    @Override
    protected final void initViews() {

    }

    /**
     * Selects shoes. Inside these methods a name like shoesLayout means the LinearLayout field,
     * not the method with the same name. Picasso loads each drawable into its ImageView
     * asynchronously using the inherited activity field.
     */
    @OnClick(R.id.shoes_iv)
    void shoesLayout(){
        Picasso.with(activity).load(R.drawable.ic_male_shoes_selected).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_male_short_sleeve_normal).into(sleeveImg);
        Picasso.with(activity).load(R.drawable.ic_male_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_male_jacket_normal).into(jacketImg);
        Picasso.with(activity).load(R.drawable.ic_male_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_male_briefs_normal).into(briefsImg);
        // GONE rather than INVISIBLE, so the hidden forms also take no layout space.
        shoesLayout.setVisibility(View.VISIBLE);
        sleeveLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        jacketLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
    }

    /**
     * Selects short sleeves; same pattern as shoesLayout, with only the second image and the
     * second form switched on.
     */
    @OnClick(R.id.short_sleeve_iv)
    void sleeveLayout(){
        Picasso.with(activity).load(R.drawable.ic_male_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_male_short_sleeve_selected).into(sleeveImg);
        Picasso.with(activity).load(R.drawable.ic_male_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_male_jacket_normal).into(jacketImg);
        Picasso.with(activity).load(R.drawable.ic_male_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_male_briefs_normal).into(briefsImg);
        shoesLayout.setVisibility(View.GONE);
        sleeveLayout.setVisibility(View.VISIBLE);
        shirtLayout.setVisibility(View.GONE);
        jacketLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
    }

    /**
     * Selects shirt. For example, a tap on shirt_iv reaches here through ShirtClickListener:
     * shirtImg gets ic_male_shirt_selected, the other five get their normal drawables, and only
     * shirtLayout stays VISIBLE.
     */
    @OnClick(R.id.shirt_iv)
    void shirtLayout(){
        Picasso.with(activity).load(R.drawable.ic_male_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_male_short_sleeve_normal).into(sleeveImg);
        Picasso.with(activity).load(R.drawable.ic_male_shirt_selected).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_male_jacket_normal).into(jacketImg);
        Picasso.with(activity).load(R.drawable.ic_male_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_male_briefs_normal).into(briefsImg);
        shoesLayout.setVisibility(View.GONE);
        sleeveLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.VISIBLE);
        jacketLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
    }

    /**
     * Selects jacket; reached from JacketClickListener, it switches on only the jacket's selected
     * drawable and jacketLayout.
     */
    @OnClick(R.id.jacket_iv)
    void jacketLayout(){
        Picasso.with(activity).load(R.drawable.ic_male_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_male_short_sleeve_normal).into(sleeveImg);
        Picasso.with(activity).load(R.drawable.ic_male_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_male_jacket_selected).into(jacketImg);
        Picasso.with(activity).load(R.drawable.ic_male_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_male_briefs_normal).into(briefsImg);
        shoesLayout.setVisibility(View.GONE);
        sleeveLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        jacketLayout.setVisibility(View.VISIBLE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.GONE);
    }

    /**
     * Selects trousers; any earlier selection is overwritten because all six images and layouts
     * are reset here.
     */
    @OnClick(R.id.trousers_iv)
    void trousersLayout(){
        Picasso.with(activity).load(R.drawable.ic_male_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_male_short_sleeve_normal).into(sleeveImg);
        Picasso.with(activity).load(R.drawable.ic_male_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_male_jacket_normal).into(jacketImg);
        Picasso.with(activity).load(R.drawable.ic_male_trousers_selected).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_male_briefs_normal).into(briefsImg);
        shoesLayout.setVisibility(View.GONE);
        sleeveLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        jacketLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.VISIBLE);
        briefsLayout.setVisibility(View.GONE);
    }

    /**
     * Selects briefs, the last of the six tabs; adding a garment means adding its image and layout
     * to every one of these methods.
     */
    @OnClick(R.id.briefs_iv)
    void briefsLayout(){
        Picasso.with(activity).load(R.drawable.ic_male_shoes_normal).into(shoesImg);
        Picasso.with(activity).load(R.drawable.ic_male_short_sleeve_normal).into(sleeveImg);
        Picasso.with(activity).load(R.drawable.ic_male_shirt_normal).into(shirtImg);
        Picasso.with(activity).load(R.drawable.ic_male_jacket_normal).into(jacketImg);
        Picasso.with(activity).load(R.drawable.ic_male_trousers_normal).into(trousersImg);
        Picasso.with(activity).load(R.drawable.ic_male_briefs_selected).into(briefsImg);
        shoesLayout.setVisibility(View.GONE);
        sleeveLayout.setVisibility(View.GONE);
        shirtLayout.setVisibility(View.GONE);
        jacketLayout.setVisibility(View.GONE);
        trousersLayout.setVisibility(View.GONE);
        briefsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Ends analytics page tracking for tag after the base pause handling; it pairs with
     * onPageStart in onResume, so both use the same tag.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}
