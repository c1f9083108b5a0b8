/*
 * Wraps a RangeModuleData record that holds image, size, colour and transparency settings,
 * together with option settings, an option list, the chosen option and an optional change
 * listener. Settings are stored in the record as strings and parsed back with fixed defaults when
 * read. A listener set with onInputChange or setOnChange is called only when trigger is invoked,
 * and it receives this module and the option chosen at that moment.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.RangeModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

public class RangeModule implements ModuleComponents {

    /**
     * Only setModuleType writes this field, while getModuleType reads the type from moduleData, so
     * this field does not affect what getModuleType returns.
     */
    private ModuleType moduleType = ModuleType.Range;

    private RangeModuleData moduleData = new RangeModuleData();

    /**
     * The listener that trigger calls. While it is null, trigger does nothing. The field is
     * package-private, so classes in this package can also set it directly.
     */
    change onChange;

    /**
     * The target arguments fill the option width, height and image. Each int is stored as its
     * decimal string, so 16 becomes "16".
     */
    public RangeModule(String moduleID, int position, int x, int y, int width, int height, String image, int targetWidth, int targetHeight, String targetImage){
        this.moduleData.setModuleID(moduleID);
        this.moduleData.setPosition(position+"");
        this.moduleData.setX(x+"");
        this.moduleData.setY(y+"");
        this.moduleData.setWidth(width+"");
        this.moduleData.setHeight(height+"");
        this.moduleData.setImage(image);
        this.moduleData.setOptionWidth(targetWidth+"");
        this.moduleData.setOptionHeight(targetHeight+"");
        this.moduleData.setOptionImage(targetImage);
    }

    public RangeModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        this.moduleData = new RangeModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * The argument must be a RangeModuleData, or the cast throws ClassCastException. The record is
     * used as it is, not copied.
     */
    public RangeModule(ModuleData moduleData){
        this.moduleData = (RangeModuleData) moduleData;
    }

    public RangeModule(){}

    /**
     * Copies only the record. The listener is not carried over, so trigger on the copy does
     * nothing until a new listener is set.
     */
    @Override
    public RangeModule copy(){
        RangeModule module = new RangeModule();
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID) {
        this.moduleData.setModuleID(moduleID);
    }

    public void setPosition(int position){
        this.moduleData.setPosition(position+"");
    }

    public void setX(int x){
        this.moduleData.setX(x+"");
    }

    public void setY(int y){
        this.moduleData.setY(y+"");
    }

    public void setWidth(int width){
        this.moduleData.setWidth(width+"");
    }

    public void setHeight(int height){
        this.moduleData.setHeight(height+"");
    }

    public void setImage(String image){
        this.moduleData.setImage(image);
    }

    public void setRadius(int radius){
        this.moduleData.setRadius(radius+"");
    }

    public void setColor(String color){
        this.moduleData.setColor(color);
    }

    /**
     * Unlike the int setters, this takes a string and stores it as it is. getTransparent parses it
     * with 255 as the default.
     */
    public void setTransparent(String transparent){this.moduleData.setTransparent( transparent );}

    public void setStraight(boolean straight){
        this.moduleData.setStraight(straight+"");
    }

    public void setOptionImage(String targetImage){
        this.moduleData.setOptionImage(targetImage);
    }

    public void setOptionColor(String targetColor){
        this.moduleData.setOptionColor(targetColor);
    }

    public void setOptionTransparent(String optionTransparent){
        this.moduleData.setOptionTransparent(optionTransparent);
    }

    public void setOptionWidth(int targetWidth){
        this.moduleData.setOptionWidth(targetWidth+"");
    }

    public void setOptionHeight(int targetHeight){
        this.moduleData.setOptionHeight(targetHeight+"");
    }

    public void setOptionChoose(String option){
        this.moduleData.setOptionChoose(option);
    }

    /**
     * Writes the option-choose-show field, which getOptionChooseShow reads back with false as the
     * default.
     */
    public void setOptionShowChoose(boolean showOptionChoose){
        this.moduleData.setOptionChooseShow(showOptionChoose+"");
    }
    public void setOptionChooseColor(String optionChooseColor){this.moduleData.setOptionChooseColor(optionChooseColor);}

    public void setOptionList(List<String> optionList){
        this.moduleData.setOptionList(optionList);
    }

    public void setUse(boolean use){
        this.moduleData.setUse(use+"");
    }

    public void setFont(String font){this.moduleData.setFont(font);}

    /**
     * These String overloads store the value without parsing. The int getters later parse it with
     * their defaults.
     */
    public void setX(String x){this.moduleData.setX(x);}
    public void setY(String y){this.moduleData.setY(y);}
    public void setWidth(String width){this.moduleData.setWidth(width);}
    public void setHeight(String height){this.moduleData.setHeight(height);}

    public String getFilePath(){
        return this.moduleData.getFilePath();
    }

    @Override
    public String getModuleID() {
        return this.moduleData.getModuleID();
    }

    @Override
    public ModuleType getModuleType() {
        return this.moduleData.getModuleType();
    }

    @Override
    public List<String> getPath() {
        return this.moduleData.getPath();
    }

    /**
     * Getters parse the stored strings through StringConversionBasics with a default for each
     * field. The defaults are 0 for position, x, y and radius, 10 for the sizes and option sizes,
     * 255 for both transparencies, false for straight and option-choose-show, and true for use.
     */
    public int getPosition(){
        return StringConversionBasics.getInt(this.moduleData.getPosition(), 0);
    }

    public int getX(){
        return StringConversionBasics.getInt(this.moduleData.getX(), 0);
    }

    public int getY(){
        return StringConversionBasics.getInt(this.moduleData.getY(), 0);
    }

    public String getImage(){
        return this.moduleData.getImage();
    }

    public int getWidth(){
        return StringConversionBasics.getInt(this.moduleData.getWidth(), 10);
    }
    public int getHeight(){
        return StringConversionBasics.getInt(this.moduleData.getHeight(), 10);
    }

    public int getRadius(){
        return StringConversionBasics.getInt(this.moduleData.getRadius(), 0);
    }

    public String getColor(){
        return this.moduleData.getColor();
    }

    public int getTransparent(){
        return StringConversionBasics.getInt(this.moduleData.getTransparent(), 255);
    }

    public boolean getStraight(){
        return StringConversionBasics.getBoolean(this.moduleData.getStraight(), false);
    }

    public String getOptionImage(){
        return this.moduleData.getOptionImage();
    }

    public String getOptionColor(){
        return this.moduleData.getOptionColor();
    }

    public int getOptionTransparent(){
        return StringConversionBasics.getInt(this.moduleData.getOptionTransparent(), 255);
    }

    public int getOptionWidth(){
        return StringConversionBasics.getInt(this.moduleData.getOptionWidth(), 10);
    }
    public int getOptionHeight(){
        return StringConversionBasics.getInt(this.moduleData.getOptionHeight(), 10);
    }

    public String getOptionChoose(){
        return this.moduleData.getOptionChoose();
    }
    public boolean getOptionChooseShow(){return StringConversionBasics.getBoolean(this.moduleData.getOptionChooseShow(), false);}
    public String getOptionChooseColor(){return this.moduleData.getOptionChooseColor();}

    public List<String> getOptionList(){
        return this.moduleData.getOptionList();
    }

    public boolean isUse(){
        return StringConversionBasics.getBoolean(this.moduleData.getUse(), true);
    }

    public String getFont(){
        return this.moduleData.getFont();
    }

    /**
     * Reads the chosen option at call time, so setOptionChoose must run before trigger for the
     * listener to receive the new value.
     */
    public void trigger(){
        if(null == onChange) return;
        onChange.onChange(this, getOptionChoose());
    }

    /**
     * Has the same effect as setOnChange. A later call replaces the earlier listener, and passing
     * null turns trigger into a no-op.
     */
    public void onInputChange(change onChange){
        this.onChange = onChange;
    }

    /**
     * Applies the function only to this module's record, since a range module keeps no child
     * components.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function){
        moduleData.applyFunctionToFields(function);
    }

    @Override
    public RangeModuleData getModuleData(){
        return this.moduleData;
    }

    @Override
    public String toString(){

        return this.moduleData.toString();
    }

    @Override
    public void setPath(List<String> pathList){
        this.moduleData.setPath(pathList);
    }

    @Override
    public void addPath(String path){
        this.moduleData.addPath(path);
    }

    public change getOnChange() {
        return onChange;
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleData(RangeModuleData moduleData) {
        this.moduleData = moduleData;
    }

    public void setOnChange(change onChange) {
        this.onChange = onChange;
    }

    /**
     * Callback type for trigger. It receives the module that fired and the option string read from
     * its record at that moment.
     */
    public interface change{
        void onChange(RangeModule rangeModule, String option);
    }
}
