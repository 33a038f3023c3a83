/*
 * Lays out a Constla as a list of fortune rows whose shape depends on fortuneType. getItemCount
 * and getItemViewType decide how many rows there are and which of three holder kinds each position
 * uses. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it by position
 * from the title, description and icon tables and from Constla getters. For types 0, 1 and 8, even
 * positions up to 6 get a star rating and odd ones a text value; otherwise every row is a
 * description with an icon and text.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornetec.models.pojo.Constla;
import com.dornetec.pocketlife.R;

public final class ConstlaAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {
    public static final  int   TYPE_STAR                       = 1;
    public static final  int   TYPE_TEXT                       = 2;
    public static final  int   TYPE_INFO                       = 3;
    /**
     * Indexed by row position for star, text and summary rows, so its order must match the
     * position switches below; entry 8 titles the last row for types 0 and 1.
     */
    private static final int[] fortuneTitleIds = new int[]{R.string.constla_summary, R.string.constla_friend, R
            .string.constla_love, R.string.constla_number, R.string.constla_money, R.string.constla_color, R
            .string.constla_work, R.string.constla_health, R.string.constla_summary};
    /**
     * This table and fortuneIconIds are indexed by position in the description-only layout, whose
     * four rows are love, work, money and health in that order, matching getItemCount's default of
     * 4.
     */
    private static final int[] fortuneDescIds  = new int[]{R.string.constla_love_desc, R.string
            .constla_work_desc, R.string.constla_money_desc, R.string.constla_health_desc};
    private static final int[] fortuneIconIds  = new int[]{R.drawable.ic_love, R.drawable.ic_work, R
            .drawable.ic_money, R.drawable.ic_health};
    private Constla constla;
    private int     fortuneType;

    public ConstlaAdapter(Constla constla, int fortuneType) {
        this.constla = constla;
        this.fortuneType = fortuneType;
    }

    @Override
    public int getItemCount() {
        // types 0, 1 and 8 list star and text rows, all others only the four descriptions
        switch (fortuneType) {
            case 0:
            case 1:
                return 9;
            case 8:
                return 8;
            default:
                return 4;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 8 at position 6 gives TYPE_STAR; position 8 exists only for types 0 and 1,
        // whose count is 9, and gives TYPE_INFO for the summary row.
        if (fortuneType == 0 || fortuneType == 1 || fortuneType == 8) {
            switch (position) {
                case 0:
                case 2:
                case 4:
                case 6:
                    return TYPE_STAR;
                case 1:
                case 3:
                case 5:
                case 7:
                    return TYPE_TEXT;
                default:
                    return TYPE_INFO;
            }
        } else {
            return TYPE_INFO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, picks the branch, so each branch relies on
        // getItemViewType having given this position that holder.
        if (holder instanceof ConstlaAdapter$StarViewHolder) {
            ((ConstlaAdapter$StarViewHolder) holder).mTvFortune.setText(fortuneTitleIds[position]);
            float star;
            // Position 0 falls to the default and shows the overall star value; position 4, for
            // example, shows the money title with getWealthStar.
            switch (position) {
                case 2:
                    star = constla.getLoveStar();
                    break;
                case 4:
                    star = constla.getWealthStar();
                    break;
                case 6:
                    star = constla.getCareerStar();
                    break;
                default:
                    star = constla.getAllStar();
                    break;
            }
            ((ConstlaAdapter$StarViewHolder) holder).mStarBar.setNumStar(star);
        } else if (holder instanceof ConstlaAdapter$TextViewHolder) {
            ((ConstlaAdapter$TextViewHolder) holder).mTvTitle.setText(fortuneTitleIds[position]);
            String value;
            // Position 1 falls to the default, pairing the friend title with getFriend; position 7
            // pairs the health title with getHealthStar.
            switch (position) {
                case 3:
                    value = constla.getNumber();
                    break;
                case 5:
                    value = constla.getColor();
                    break;
                case 7:
                    value = constla.getHealthStar();
                    break;
                default:
                    value = constla.getFriend();
                    break;
            }
            ((ConstlaAdapter$TextViewHolder) holder).mTvValue.setText(value);
        } else {
            // Under type 8 a description row is hidden rather than filled.
            if (fortuneType == 8) {
                ((ConstlaAdapter$DescViewHolder) holder).itemView.setVisibility(View.GONE);
                return;
            }
            // Example for a description-only type at position 2: title constla_money_desc, icon
            // ic_money and the trimmed getWealth text. Types 0 and 1 take the else branch and show
            // the summary title, ic_summary and getSummary.
            if (fortuneType != 0 && fortuneType != 1) {
                ((ConstlaAdapter$DescViewHolder) holder).mTvTitle.setText(fortuneDescIds[position]);
                ((ConstlaAdapter$DescViewHolder) holder).mImage.setImageResource(fortuneIconIds[position]);
                // The chosen text is trimmed, so each of these getters must return non-null.
                String text;
                switch (position) {
                    case 1:
                        text = constla.getCareer();
                        break;
                    case 2:
                        text = constla.getWealth();
                        break;
                    case 3:
                        text = constla.getHealth();
                        break;
                    default:
                        text = constla.getLove();
                        break;
                }
                ((ConstlaAdapter$DescViewHolder) holder).mTvContent.setText(text.trim());
            } else {
                ((ConstlaAdapter$DescViewHolder) holder).mTvTitle.setText(fortuneTitleIds[position]);
                ((ConstlaAdapter$DescViewHolder) holder).mImage.setImageResource(R.drawable.ic_summary);
                ((ConstlaAdapter$DescViewHolder) holder).mTvContent.setText(constla.getSummary());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Inflating with a null parent drops the root layout's own size attributes, so these
        // params give every row full width and content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Any type other than TEXT or STAR, including TYPE_INFO, gets the description layout.
        switch (type) {
            case TYPE_TEXT:
                view = View.inflate(viewGroup.getContext(), R.layout.item_constla_text, null);
                view.setLayoutParams(params);
                viewHolder = new ConstlaAdapter$TextViewHolder(view);
                break;
            case TYPE_STAR:
                view = View.inflate(viewGroup.getContext(), R.layout.item_constla_star, null);
                view.setLayoutParams(params);
                viewHolder = new ConstlaAdapter$StarViewHolder(view);
                break;
            default:
                view = View.inflate(viewGroup.getContext(), R.layout.item_constla_desc, null);
                view.setLayoutParams(params);
                viewHolder = new ConstlaAdapter$DescViewHolder(view);
                break;
        }
        return viewHolder;
    }
}
