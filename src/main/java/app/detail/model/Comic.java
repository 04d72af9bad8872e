/*
 * Plain comic record whose public fields line up with the mh_details columns in ComicSchema, with
 * comicId standing for id; itemType has no column and is read back through getItemType.
 */
package app.detail.model;

public class Comic implements com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * Neither constructor sets this, so it stays 0 until assigned directly.
     */
    public int comicId;

    public String name;

    public String label;

    //漫画图片
    public String img;

    //漫画简介
    public String blurb;

    public String chapter;

    public String comment;

    public String sort;

    public int isLike;

    public int isCollect;

    public String readStatus;

    public long collectTime;

    public long updateTime;

    public String preset1;

    public String preset2;

    public String preset3;

    public String preset4;

    public String preset5;

    /**
     * Fills every data field except comicId, which stays 0, and leaves itemType at its default 0.
     */
    public Comic(String name, String label, String img, String blurb, String chapter, String comment, String sort, int isLike, int isCollect, String readStatus, long collectTime, long updateTime, String preset1, String preset2, String preset3, String preset4, String preset5) {
        this.name = name;
        this.label = label;
        this.img = img;
        this.blurb = blurb;
        this.chapter = chapter;
        this.comment = comment;
        this.sort = sort;
        this.isLike = isLike;
        this.isCollect = isCollect;
        this.readStatus = readStatus;
        this.collectTime = collectTime;
        this.updateTime = updateTime;
        this.preset1 = preset1;
        this.preset2 = preset2;
        this.preset3 = preset3;
        this.preset4 = preset4;
        this.preset5 = preset5;
    }


    /**
     * Row kind returned by getItemType; 0 unless set through the single-argument constructor.
     */
    public int itemType = 0;

    /**
     * Builds an item carrying only a row kind; every other String field stays null and every other
     * number 0.
     */
    public Comic(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        // Labels comicId as id and quotes itemType even though it is an int, so 0 prints as
        // itemType='0'.
        return "Comic{" +
                "id=" + comicId +
                ", name='" + name + '\'' +
                ", label='" + label + '\'' +
                ", img='" + img + '\'' +
                ", blurb='" + blurb + '\'' +
                ", chapter='" + chapter + '\'' +
                ", comment='" + comment + '\'' +
                ", sort='" + sort + '\'' +
                ", isLike=" + isLike +
                ", isCollect=" + isCollect +
                ", readStatus='" + readStatus + '\'' +
                ", collectTime=" + collectTime +
                ", updateTime=" + updateTime +
                ", preset1='" + preset1 + '\'' +
                ", preset2='" + preset2 + '\'' +
                ", preset3='" + preset3 + '\'' +
                ", preset4='" + preset4 + '\'' +
                ", preset5='" + preset5 + '\'' +
                ", itemType='" + itemType + '\'' +
                '}';
    }
}
