/*
 * Holds one record as a flat set of public fields, almost all strings, with a get and set pair for
 * nearly every field. The accessors only store and return references, so reading a field directly
 * and calling its getter give the same value, and no setter validates, trims or converts.
 * Coordinates, quantities, distances and dates are all kept as text, so any numeric or date use
 * needs parsing by the caller, who must also cope with null or empty values. deliverParentCode and
 * destinationParentCode have no accessors and are reached only through their public fields.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 *  运单信息
 */
public class ToExamineInfo {
    public String address;
    public String cd;
    public String code;
    public String create_by;
    public String create_time;
    public String customerno;
    public String dccf;
    public String delivercity;
    public String delivercitycode;
    /**
     * Unlike its neighbours this field, like destinationParentCode below, has no getter or setter,
     * so only direct field access reads or writes it.
     */
    public String deliverParentCode;
    public String delivercounty;
    public String deliverdetails;
    /**
     * deliverlat and deliverlon, like the destination pair, are plain strings; nothing checks that
     * they parse as numbers or lie in any range, and they stay null until set.
     */
    public String deliverlat;
    public String deliverlon;
    public String deliverprovince;
    public String destinationcity;
    public String destinationcitycode;
    public String destinationParentCode;
    public String destinationcounty;
    public String destinationdetails;
    public String destinationlat;
    public String destinationlon;
    public String destinationprovince;
    /**
     * Free text with no format check; null until assigned.
     */
    public String destinationtel;
    public String destinationusername;
    public String dispatcheruserid;
    /**
     * 承运人
     */
    public String dispatcherusername;
    public String dyf;
    public String dzcf;
    /**
     * estimatedmileage and senddistance are stored as given; nothing here computes either one from
     * the coordinate fields or keeps the two consistent.
     */
    public String estimatedmileage;
    public String housename;
    public String hq;
    public String id;
    public String inventorycode;
    public String inventoryname;
    /**
     * leftquantity and quantity are independent strings; no code keeps one at or below the other.
     */
    public String leftquantity;
    public String memo;
    public String modify_by;
    public String modify_time;
    public String qtf;
    public String quantity;
    public String remarks;
    public String senddistance;
    /**
     * Free text; the class holds no list of allowed status values and never checks one.
     */
    public String status;
    public String verifymessage;
    /**
     * Like create_time and modify_time, a string with no enforced date format.
     */
    public String voucherdate;
    /**
     * The only int field; it reads 0 until setWhich is called, since int fields default to zero.
     */
    public int which;

    /**
     * Each setter assigns its argument unchanged, null included, and each getter returns the
     * stored reference as is.
     */
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return this.address;
    }
    public void setCd(String cd){
        this.cd = cd;
    }
    public String getCd(){
        return this.cd;
    }
    public void setCode(String code){
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    public void setCreate_by(String create_by){
        this.create_by = create_by;
    }
    public String getCreate_by(){
        return this.create_by;
    }
    public void setCreate_time(String create_time){
        this.create_time = create_time;
    }
    public String getCreate_time(){
        return this.create_time;
    }
    public void setCustomerno(String customerno){
        this.customerno = customerno;
    }
    public String getCustomerno(){
        return this.customerno;
    }
    public void setDccf(String dccf){
        this.dccf = dccf;
    }
    public String getDccf(){
        return this.dccf;
    }
    public void setDelivercity(String delivercity){
        this.delivercity = delivercity;
    }
    public String getDelivercity(){
        return this.delivercity;
    }
    public void setDelivercitycode(String delivercitycode){
        this.delivercitycode = delivercitycode;
    }
    public String getDelivercitycode(){
        return this.delivercitycode;
    }
    public void setDelivercounty(String delivercounty){
        this.delivercounty = delivercounty;
    }
    public String getDelivercounty(){
        return this.delivercounty;
    }
    public void setDeliverdetails(String deliverdetails){
        this.deliverdetails = deliverdetails;
    }
    public String getDeliverdetails(){
        return this.deliverdetails;
    }
    /**
     * A value such as "30.5" stays a string here and is never converted, so a non-numeric value
     * passes unnoticed until some caller parses it.
     */
    public void setDeliverlat(String deliverlat){
        this.deliverlat = deliverlat;
    }
    public String getDeliverlat(){
        return this.deliverlat;
    }
    public void setDeliverlon(String deliverlon){
        this.deliverlon = deliverlon;
    }
    public String getDeliverlon(){
        return this.deliverlon;
    }
    public void setDeliverprovince(String deliverprovince){
        this.deliverprovince = deliverprovince;
    }
    public String getDeliverprovince(){
        return this.deliverprovince;
    }
    public void setDestinationcity(String destinationcity){
        this.destinationcity = destinationcity;
    }
    public String getDestinationcity(){
        return this.destinationcity;
    }
    public void setDestinationcitycode(String destinationcitycode){
        this.destinationcitycode = destinationcitycode;
    }
    public String getDestinationcitycode(){
        return this.destinationcitycode;
    }
    public void setDestinationcounty(String destinationcounty){
        this.destinationcounty = destinationcounty;
    }
    public String getDestinationcounty(){
        return this.destinationcounty;
    }
    public void setDestinationdetails(String destinationdetails){
        this.destinationdetails = destinationdetails;
    }
    public String getDestinationdetails(){
        return this.destinationdetails;
    }
    public void setDestinationlat(String destinationlat){
        this.destinationlat = destinationlat;
    }
    public String getDestinationlat(){
        return this.destinationlat;
    }
    public void setDestinationlon(String destinationlon){
        this.destinationlon = destinationlon;
    }
    public String getDestinationlon(){
        return this.destinationlon;
    }
    public void setDestinationprovince(String destinationprovince){
        this.destinationprovince = destinationprovince;
    }
    public String getDestinationprovince(){
        return this.destinationprovince;
    }
    public void setDestinationtel(String destinationtel){
        this.destinationtel = destinationtel;
    }
    public String getDestinationtel(){
        return this.destinationtel;
    }
    public void setDestinationusername(String destinationusername){
        this.destinationusername = destinationusername;
    }
    public String getDestinationusername(){
        return this.destinationusername;
    }
    /**
     * dispatcheruserid and dispatcherusername are set separately; changing one leaves the other
     * untouched, so callers must update both to keep them matched.
     */
    public void setDispatcheruserid(String dispatcheruserid){
        this.dispatcheruserid = dispatcheruserid;
    }
    public String getDispatcheruserid(){
        return this.dispatcheruserid;
    }
    public void setDispatcherusername(String dispatcherusername){
        this.dispatcherusername = dispatcherusername;
    }
    public String getDispatcherusername(){
        return this.dispatcherusername;
    }
    public void setDyf(String dyf){
        this.dyf = dyf;
    }
    public String getDyf(){
        return this.dyf;
    }
    public void setDzcf(String dzcf){
        this.dzcf = dzcf;
    }
    public String getDzcf(){
        return this.dzcf;
    }
    public void setEstimatedmileage(String estimatedmileage){
        this.estimatedmileage = estimatedmileage;
    }
    public String getEstimatedmileage(){
        return this.estimatedmileage;
    }
    public void setHousename(String housename){
        this.housename = housename;
    }
    public String getHousename(){
        return this.housename;
    }
    public void setHq(String hq){
        this.hq = hq;
    }
    public String getHq(){
        return this.hq;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setInventorycode(String inventorycode){
        this.inventorycode = inventorycode;
    }
    public String getInventorycode(){
        return this.inventorycode;
    }
    public void setInventoryname(String inventoryname){
        this.inventoryname = inventoryname;
    }
    public String getInventoryname(){
        return this.inventoryname;
    }
    /**
     * No cross-check with quantity: leftquantity "5" with quantity "3" is accepted exactly as
     * given.
     */
    public void setLeftquantity(String leftquantity){
        this.leftquantity = leftquantity;
    }
    public String getLeftquantity(){
        return this.leftquantity;
    }
    public void setMemo(String memo){
        this.memo = memo;
    }
    public String getMemo(){
        return this.memo;
    }
    public void setModify_by(String modify_by){
        this.modify_by = modify_by;
    }
    public String getModify_by(){
        return this.modify_by;
    }
    public void setModify_time(String modify_time){
        this.modify_time = modify_time;
    }
    public String getModify_time(){
        return this.modify_time;
    }
    public void setQtf(String qtf){
        this.qtf = qtf;
    }
    public String getQtf(){
        return this.qtf;
    }
    public void setQuantity(String quantity){
        this.quantity = quantity;
    }
    public String getQuantity(){
        return this.quantity;
    }
    public void setRemarks(String remarks){
        this.remarks = remarks;
    }
    public String getRemarks(){
        return this.remarks;
    }
    public void setSenddistance(String senddistance){
        this.senddistance = senddistance;
    }
    public String getSenddistance(){
        return this.senddistance;
    }
    /**
     * Any string, including null or empty, replaces the current status without checks.
     */
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setVerifymessage(String verifymessage){
        this.verifymessage = verifymessage;
    }
    public String getVerifymessage(){
        return this.verifymessage;
    }
    public void setVoucherdate(String voucherdate){
        this.voucherdate = voucherdate;
    }
    public String getVoucherdate(){
        return this.voucherdate;
    }
    /**
     * Stores any int, negative values included; nothing limits the range.
     */
    public void setWhich(int which){
        this.which = which;
    }
    public int getWhich(){
        return this.which;
    }

}
