/*
 * A recognition strategy that only stores the target given to its constructor, with no SDK setup.
 */
package ocr;

import photo.picker.recognition.RecognitionTarget;

public class DirectOcrStrategy implements RecognitionStrategy {

    public RecognitionTarget target;

    public DirectOcrStrategy(RecognitionTarget target){
        this.target = target;
    }

    @Override
    public RecognitionTarget getTarget() {
        return target;
    }

}
