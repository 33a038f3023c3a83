package com.dornetec.models.pojo;

import java.util.List;

/**
 * One group of news: a headline picture and a list of article titles, each with its page.
 */
public class News {
    private Pic pic;
    private List<Art> arts;

    public Pic getPic() {
        return pic;
    }

    public List<Art> getArts() {
        return arts;
    }

    public static class Pic {
        private String title;
        private String image;
        private String href;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getHref() {
            return href;
        }
    }

    public static class Art {
        private String title;
        private String href;

        public String getTitle() {
            return title;
        }

        public String getHref() {
            return href;
        }
    }
}
