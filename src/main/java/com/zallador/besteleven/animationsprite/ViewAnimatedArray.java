package com.zallador.besteleven.animationsprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Steps through a sprite sheet like ViewAnimated, but draws the current cell at every X[i], Y[i]
 * and can loop.
 */
public class ViewAnimatedArray {

    private Bitmap bitmap;		// the animation sequence
    private Rect sourceRect;	// the rectangle to be drawn from the animation bitmap
    private int frameNr;		// number of frames in animation
    private int currentFrame;	// the current frame
    private int spriteWidth;	// the width of the sprite to calculate the cut out rectangle
    private int spriteHeight;	// the height of the sprite
    private int frameColumn = 0;
    private int frameRow = 0;
    private int columns = 0;
    private int rows = 0;
    private int destRight = 0;
    private int destBottom = 0;
    private boolean looping = false;

    private int[] positionsX;		// X coordinate of object
    private int[] positionsY;		// Y coordinate of object

    private SpriteFinish listener;

    /**
     * destRight and destBottom here are width and height added to each position. Y needs at least
     * as many entries as X.
     */
    public ViewAnimatedArray(Bitmap bitmap, int[] X, int[] Y, int xV, int yV, int AI, int AF, int FR, int FC,int destRight , int destBottom) {
        this.bitmap = bitmap;

        positionsX = X;
        positionsY = Y;

        // initialize animation frames
        currentFrame = 0;
        frameNr = AF;

        // A null bitmap gives zero-size cells, and draw then skips it.
        if(bitmap != null){
            // calculate the width of a single frame
            spriteWidth = bitmap.getWidth() / FC;
            spriteHeight = bitmap.getHeight() / FR;
        }else{
            spriteWidth = 0;
            spriteHeight = 0;
        }

        sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);

        columns = FC;
        rows = FR;
        this.destRight = destRight;
        this.destBottom = destBottom;

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Rect getSourceRect() {
        return sourceRect;
    }

    public void setSourceRect(Rect sourceRect) {
        this.sourceRect = sourceRect;
    }

    public int getFrameNr() {
        return frameNr;
    }

    public void setFrameNr(int frameNr) {
        this.frameNr = frameNr;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }

    public int getSpriteWidth() {
        return spriteWidth;
    }

    public void setSpriteWidth(int spriteWidth) {
        this.spriteWidth = spriteWidth;
    }

    public int getSpriteHeight() {
        return spriteHeight;
    }

    public void setSpriteHeight(int spriteHeight) {
        this.spriteHeight = spriteHeight;
    }

    public int[] getX() {
        return positionsX;
    }

    public void setX(int[] x) {
        this.positionsX = x;
    }

    public int[] getY() {
        return positionsY;
    }

    public void setY(int[] y) {
        this.positionsY = y;
    }

    public void setListener(SpriteFinish listener) {
        this.listener = listener;
    }

    public void setIsLooping(boolean isLoop){
        looping = isLoop;
    }

    // update method for animation, cycles through animations frames
    public void update() {

        // if the current frame is less than the total frames, we continue
        if (currentFrame < frameNr) {

            // we set the rectangle to be cut out of the sprite
            sourceRect.left = frameColumn * spriteWidth;
            sourceRect.right = sourceRect.left + spriteWidth;



            sourceRect.top = frameRow * spriteHeight;
            sourceRect.bottom = sourceRect.top + spriteHeight;

            // Counters advance after the rectangle is set, which gives the same cell order as
            // ViewAnimated.
            currentFrame++;
            frameColumn++;

            if(frameColumn == columns || currentFrame == frameNr){
                frameColumn = 0;
                frameRow++;
            }

            // Row wraps to 0 once all rows are used.
            if(frameRow == rows){
                frameRow = 0;
            }

            if (currentFrame == frameNr) {
                // Looping resets the counters, so the next update shows the first cell again;
                // onFinish is never called while looping.
                if(looping == true){
                    currentFrame = 0;
                    frameColumn = 0;
                    frameRow = 0;

                }else{

                    // Without a listener, the last cell stays shown and no notice is given.
                    if(listener != null){
                        listener.onFinish();
                        // Moves the source rectangle to x values far beyond any sheet, so later
                        // draws copy no sprite pixels.
                        sourceRect.left = 10000000;
                        sourceRect.right = 1000000;
                    }

                }
            }


        }
    }

    // draws the object on a canvas
    public void draw(Canvas canvas) {

        // set the destination rectangle to page on the canvas
        for(int i = 0; i < getX().length; i++){

            // For example, position (100, 50) with destRight 64 and destBottom 64 gives the
            // rectangle (100, 50, 164, 114).
            Rect destRect = new Rect(getX()[i], getY()[i], destRight +  getX()[i], destBottom +  getY()[i]);


            // draw the cut out of sprite on the canvas
            if(bitmap != null && !bitmap.isRecycled()){
                // Drawing a recycled bitmap throws, so a null or recycled bitmap is skipped.
                canvas.drawBitmap(bitmap, sourceRect, destRect, null);
            }
        }



    }

    public interface SpriteFinish {
        void onFinish();
    }
}
