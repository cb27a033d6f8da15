/*
 * Feeds a chapter list that can have an extra event row first. When eventExists is true, position
 * 0 is the event row and position p maps to chapter p − 1. getCount, getItem and getItemId share
 * this mapping through isEventItem and toChapterIndex. Every row uses one layout that holds both
 * an event button and a chapter layout; bindRow shows one and hides the other, so recycled rows
 * switch kinds correctly. The select listener is stored here and exposed through the static
 * getSelectListener.
 */
package com.zallador.besteleven.home.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Chapter;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChapterClickListener;
import unnamed.ChapterEventClickListener;
import unnamed.ChapterListHolder;
import unnamed.ChapterSelectListener;

public class ChapterListAdapter extends BaseAdapter {
    // Instance fields --------------------------------------------------------
    Context context;
    LayoutInflater inflater;
    
    /**
     * List of chapters which are used for items in this adapter.
     */
    private List<Chapter> chapters = new ArrayList<Chapter>();
    
    /** If an event item is shown as the first row. */
    private boolean eventExists = false;
    
    /** Select listener. */
    private ChapterSelectListener selectListener;
    
    // Public methods ---------------------------------------------------------
    public static ChapterSelectListener getSelectListener(ChapterListAdapter chapterListAdapter) {
        return chapterListAdapter.selectListener;
    }
    
    // Constructor ------------------------------------------------------------
    public ChapterListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    
    // Public methods ---------------------------------------------------------
    /** Returns the list of chapters in _this_ adapter. */
    public List<Chapter> getChapterList(){
        return chapters;
    }
    
    /** Sets the list of chapters in _this_ adapter. */
    public void setChapterList(List<Chapter> chapters) {
        this.chapters = chapters == null ? new ArrayList<Chapter>()
                                         : chapters;
    }
    
    /** Call to notify adapter if an event exists or not. */
    public void setEventExists(boolean eventExists) {
        // Does not notify the list; the row count changes only after notifyDataSetChanged.
        this.eventExists = eventExists;
    }
    
    /** Sets the listener to be called when a chapter is selected. */
    public void setOnSelectListener(ChapterSelectListener listener) {
        selectListener = listener;
    }
    
    // Overridden methods -----------------------------------------------------
    @Override
    public int getCount() {
        // With 3 chapters and an event there are 4 rows: position 0 is the event, and positions 1
        // to 3 map to chapters 0 to 2.
        return chapters.size() + (eventExists ? 1 : 0);
    }

    private boolean isEventItem(int position) {
        return eventExists && position == 0;
    }
    
    private int toChapterIndex(int position) {
        return position - (eventExists ? 1 : 0);
    }
    
    @Override
    public Object getItem(int position) {
        if (isEventItem(position)) {
            // A new holder on each call serves only as a marker; bindRow checks its type, not its
            // contents.
            return new ChapterListHolder(this);
        } else {
            int index = toChapterIndex(position);
            // An index past the end yields null, and bindRow then changes neither part of the row.
            return index < chapters.size() ? chapters.get(index) : null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (isEventItem(position)) {
            // The event row has a fixed id; chapter rows use their chapter id, and indexes past
            // the end give 0.
            return Long.MAX_VALUE;
        } else {
            int index = toChapterIndex(position);
            return index < chapters.size() ? chapters.get(index).getChapterId() : 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.chapter_list_row_layout,
                                           parent, false);
            // Scaling happens only when a row is inflated, so recycled rows are not scaled twice.
            Utils.scaleToFit(context, convertView);
        }
        
        // Binding runs for new and recycled rows alike, because the visibility of both parts must
        // be reset on every use.
        bindRow(position, convertView);
        
        return convertView;
    }
    
    // Private methods --------------------------------------------------------
    private void bindRow(int position, View convertView) {
        Button eventButton = (Button)convertView.findViewById(R.id.btn_chapter_list_event);
        RelativeLayout chapterLayout = (RelativeLayout)convertView
                .findViewById(R.id.relative_chapter_row_layout);
        
        Object item = getItem(position);
        if (item instanceof ChapterListHolder) {
            eventButton.setVisibility(View.VISIBLE);
            chapterLayout.setVisibility(View.GONE);
            bindEventButton(eventButton);
        } else if (item instanceof Chapter) {
            Chapter chapter = (Chapter)item;
            eventButton.setVisibility(View.GONE);
            chapterLayout.setVisibility(View.VISIBLE);
            bindChapter(chapterLayout, chapter);
        }
    }
    
    private void bindEventButton(Button eventButton) {
        // A new listener is attached each time the row is bound.
        eventButton.setOnClickListener(new ChapterEventClickListener(this));
    }
    
    private void bindChapter(RelativeLayout chapterLayout, Chapter chapter) {
        TextView titleText = (TextView)chapterLayout
                                            .findViewById(R.id.txt_chapter_title);
        titleText.setText(chapter.getChapterName());

        ViewGroup clubImages = (ViewGroup)chapterLayout
                                                .findViewById
                                                (R.id.linear_club_images_layout);
        List<View> clubs = getChildViews(clubImages);
        List<Image> imageList = chapter.getClubImageList();
        
        // The loop walks the slots, not the images. With 4 slots and 2 images, slots 0 and 1 show
        // images and slots 2 and 3 are hidden; images beyond the slot count are not shown.
        for(int x = 0; x < clubs.size(); x++){
            View image = clubs.get(x);
            /*
             * Display images in container. If no more images, hide container.
             */
            if(x < imageList.size()){
                bindImage(image, imageList.get(x));
            } else {
                // INVISIBLE keeps the slot's space, so the image positions line up across rows.
                hideView(image);
            }
        }
        
        chapterLayout.setOnClickListener(new ChapterClickListener(this,
                                                                  chapter));
    }
    
    /*
     * Gets the direct children of a view group.
     */
    private List<View> getChildViews(ViewGroup rootView) {
        int childCount = rootView.getChildCount();
        List<View> children = new ArrayList<View>();
        for(int x = 0; x < childCount; x++) {
            children.add(rootView.getChildAt(x));
        }
        
        return children;
    }
    
    // Makes the given view invisible while keeping its space.
    private void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }
    
    private void bindImage(View container, Image image) {
        ImageView imageView = (ImageView)container
                .findViewById(R.id.image_club_item_image_view);
        Utils.displayImage(image, imageView);
        // Visibility is restored because a recycled row may have had this slot hidden by hideView.
        container.setVisibility(View.VISIBLE);
    }
}
