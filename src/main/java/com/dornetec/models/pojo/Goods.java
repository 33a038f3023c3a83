package com.dornetec.models.pojo;

import com.dornetec.pocketlife.R;

/**
 * An item of the points store, built from the parallel arrays of GoodsData.
 */
public class Goods {
    private int id;
    /**
     * Drawable resource id of the picture.
     */
    private int image;
    private String name;
    private String price;
    private String info;
    private String parentType;
    private String childType;

    public Goods(int id, int image, String name, String price, String info, String parentType, String childType) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.price = price;
        this.info = info;
        this.parentType = parentType;
        this.childType = childType;
    }

    /**
     * The picture given by file name, e.g. "image_default.jpg" for the drawable image_default; an
     * unknown name gives no picture.
     */
    public Goods(int id, String imageFile, String name, String price, String info, String parentType, String childType) {
        this(id, drawableOf(imageFile), name, price, info, parentType, childType);
    }

    private static int drawableOf(String imageFile) {
        int dot = imageFile.lastIndexOf('.');
        try {
            return R.drawable.class.getField(dot < 0 ? imageFile : imageFile.substring(0, dot)).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getInfo() {
        return info;
    }

    /**
     * The points this many of the item cost.
     */
    public int getTotal(int amount) {
        return amount * Integer.parseInt(price);
    }
}
