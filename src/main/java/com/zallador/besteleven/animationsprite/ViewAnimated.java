package com.zallador.besteleven.animationsprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Steps through AF cells of a sheet that has FR rows and FC columns of equal size. It plays them
 * once and then calls the listener.
 */
public class ViewAnimated {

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
    /**
     * Absolute canvas coordinates of the destination's right and bottom edges, not a size.
     */
    private int destRight = 0;
    private int destBottom = 0;

    private int posX;		// X coordinate of object
    private int posY;		// Y coordinate of object

    private SpriteFinish listener;

    /**
     * X and Y are the destination's top-left corner. FC and FR must be non-zero, because the cell
     * size is found by integer division.
     */
    public ViewAnimated(Bitmap bitmap, int X, int Y, int xV, int yV, int AI, int AF, int FR, int FC,int destRight , int destBottom) {
        this.bitmap = bitmap;

        posX = X;
        posY = Y;

        // initialize animation frames
        currentFrame = 0;
        frameNr = AF;

        // calculate the width of a single frame
        spriteWidth = bitmap.getWidth() / FC;
        // For example, a 512 x 256 sheet with FC 4 and FR 2 gives 128 x 128 cells; leftover pixels
        // are ignored.
        spriteHeight = bitmap.getHeight() / FR;
        // Shows the top-left cell until the first update.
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

    public int getX() {
        return posX;
    }

    public void setX(int posX) {
        this.posX = posX;
    }

    public int getY() {
        return posY;
    }

    public void setY(int posY) {
        this.posY = posY;
    }

    public void setListener(SpriteFinish listener) {
        this.listener = listener;
    }

    // update method for animation, cycles through animations frames
    public void update() {

        // if the current frame is less than the total frames, we continue
        if (currentFrame < frameNr) {

            // we set the rectangle to be cut out of the sprite
            sourceRect.left = frameColumn * spriteWidth;
            // Cells are read left to right, then row by row.
            sourceRect.right = sourceRect.left + spriteWidth;
            currentFrame++;
            frameColumn++;

            sourceRect.top = frameRow * spriteHeight;
            sourceRect.bottom = sourceRect.top + spriteHeight;

            // Moves to the next row at the end of a row, or after the last frame.
            if(frameColumn == columns || currentFrame == frameNr){
                frameColumn = 0;
                frameRow++;
            }

            // Row wraps to 0 once all rows are used.
            if(frameRow == rows){
                frameRow = 0;
            }

            if (currentFrame == frameNr) {
                // Called without a null check, once, when the last frame is reached; after that,
                // update changes nothing and the last cell stays shown.
                listener.onFinish();
            }


        }
    }

    // draws the object on a canvas
    public void draw(Canvas canvas) {

        // set the destination rectangle to page on the canvas
        Rect destRect = new Rect(getX(), getY(), destRight, destBottom);

        // draw the cut out of sprite on the canvas
        canvas.drawBitmap(bitmap, sourceRect, destRect, null);


    }

    public interface SpriteFinish {
        void onFinish();
    }
}
