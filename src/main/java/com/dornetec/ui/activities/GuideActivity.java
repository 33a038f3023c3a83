/*
 * Full-screen guide pager. onCreate makes one FIT_XY ImageView per entry in guideImages and gives
 * the list to a ViewListPagerAdapter. Each page change slides the cur_dot indicator by dotWidth
 * per page. The skip control shows on every page but the last, where the enter control replaces
 * it. Both controls open MainActivity and finish this activity; skip does so after a one-second
 * delay. The back key is ignored.
 */
package com.dornetec.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.adapters.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

    private ViewPager viewPager;
    private List<View> pageViews;
    ImageView curDot;
    int dotWidth;
    ImageView skipImage;
    ImageView enterImage;
    /**
     * The order of this array sets the page order. Its last index is the page that shows the enter
     * control.
     */
    int[] guideImages = new int[] {
            R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3
    };
    /**
     * This is the page the dot animation starts from; onPageSelected updates it after each move.
     */
    int currentPage = 0;

    public GuideActivity() {
        pageViews = new ArrayList<View>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView, which it does here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_page);
        curDot = (ImageView) findViewById(R.id.cur_dot);
        skipImage = (ImageView) findViewById(R.id.skip_image);
        enterImage = (ImageView) findViewById(R.id.enter_image);
        skipImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // MainActivity opens 1000 ms after the skip tap, not at once.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        GuideActivity.this.startActivity(intent);
                        GuideActivity.this.finish();
                    }
                }, 1000);
            }
        });
        enterImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                GuideActivity.this.startActivity(intent);
                GuideActivity.this.finish();
            }
        });
        for (int i = 0; i < guideImages.length; i++) {
            ImageView view = new ImageView(this);
            view.setImageResource(guideImages[i]);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            view.setScaleType(ScaleType.FIT_XY);
            pageViews.add(view);
        }
        // This pre-draw listener stays registered and returns true, so dotWidth is refreshed on
        // every draw pass and drawing goes ahead.
        curDot.getViewTreeObserver().addOnPreDrawListener(
                new OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        dotWidth = curDot.getWidth();
                        return true;
                    }
                });

        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dot moves from dotWidth*currentPage to dotWidth*position. For example, with
                // dotWidth 20, going from page 0 to page 2 moves it from x=0 to x=40.
                TranslateAnimation animation = new TranslateAnimation(dotWidth * currentPage, dotWidth * position, 0, 0);
                animation.setDuration(300);// 设置动画持续时间
                /** 当动画结束后保持结束时的状态 */
                animation.setFillAfter(true);
                /** 是用ImageView来显示动画的 */

                curDot.startAnimation(animation);
                // With three images, position 2 is the last page.
                if (position == guideImages.length - 1) {
                    enterImage.setVisibility(View.VISIBLE);
                    skipImage.setVisibility(View.GONE);
                } else {
                    enterImage.setVisibility(View.GONE);
                    skipImage.setVisibility(View.VISIBLE);
                }
                // This is updated only after the animation is built, because the animation needs
                // the previous page as its start.
                currentPage = position;
            }
        });
    }

    /**
     * Not calling super drops the back key, so the guide can only be left through its skip or
     * enter controls.
     */
    @Override
    public void onBackPressed() {
        // 引导页屏蔽返回键
    }

}
