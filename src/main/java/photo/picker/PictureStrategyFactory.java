/*
 * Creates a PictureStrategy subclass by reflection through its no-argument constructor.
 */
package photo.picker;

import app.storage.AppUtils;

/**
 * 类描述: 创建图片获取类对象的工厂
 */
public class PictureStrategyFactory {

    public PictureStrategyFactory(){
        AppUtils.log( "", "PictureStrategyFactory");
    }

    @SuppressWarnings("unchecked")
    public <T extends PictureStrategy> T createStrategy(Class<T> clazz) {
        T pictureStrategy = null;
        try{
            // Any failure, such as an abstract class or no accessible no-arg constructor, is
            // printed and null is returned, so callers must check for null.
            pictureStrategy = (T) Class.forName(clazz.getName()).newInstance();
        }catch (Exception e){
            e.printStackTrace();
        }
        return pictureStrategy;
    }

}
