/*
 * Holds one page of results: paging counters (current, pages, size, total), the list of records
 * for that page, and a group of sort flags. Every accessor just reads or replaces a field, so
 * nothing derives pages from total and size or checks that records holds at most size entries; for
 * example total 45 with size 10 is stored as given, and pages is whatever was assigned. getRecords
 * hands back the stored list itself, so changes made through it change this bean. RecordsDTO
 * fields fall into two groups: those with an empty-string initializer read as empty until set, the
 * rest read as null.
 */
package com.lanbefen.consignor.mvp.model.enty;

import java.util.List;

public class TongHuaLogBean {

    public int current;
    public int pages;
    /**
     * Null until assigned, so callers iterating it must check for null first.
     */
    public List<RecordsDTO> records;
    public int size;
    public SortDTO sort;
    public int total;

    /**
     * current is stored as given; nothing checks it against pages or fixes whether counting starts
     * at 0 or 1.
     */
    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Keeps the passed list without copying, so later changes by the caller show through here;
     * null is accepted.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public SortDTO getSort() {
        return sort;
    }

    public void setSort(SortDTO sort) {
        this.sort = sort;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record of the page; every field is a public string, and each accessor plainly reads or
     * replaces it.
     */
    public static class RecordsDTO {

        public String customerno;
        public String dispatchno;
        public String dispatcheruserid;
        public String drivertel;
        public String to_name;
        public String create_by;
        public String create_time;
        /**
         * Defaults to the empty string, so an unset type compares as empty rather than null;
         * setType(null) can still make it null.
         */
        public String type = "";
        public String weight;
        public String deliverprovince="";
        public String destinationprovince="";
        public String delivercounty="";
        public String delivercity="";
        public String delivertel="";
        public String phone="";
        public String user_id="";
        public String location="";
        public String billno="";
        public String username="";
        /**
         * From here through roleid there is no initializer, so these fields read as null until
         * set.
         */
        public String deliverusername;
        public String destinationusername;
        public String deliverdetails;
        public String destinationdetails;
        public String destinationtel;
        public String destinationcounty ;
        public String destinationcity ;
        public String roleid;

        /**
         * telphone and phone are separate fields, as are delivertel, drivertel and destinationtel;
         * setting one never changes another.
         */
        public String telphone = "";


        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getDestinationtel() {
            return destinationtel;
        }

        public void setDestinationtel(String destinationtel) {
            this.destinationtel = destinationtel;
        }

        public String getDestinationcounty() {
            return destinationcounty;
        }

        public void setDestinationcounty(String destinationcounty) {
            this.destinationcounty = destinationcounty;
        }

        public String getDestinationcity() {
            return destinationcity;
        }

        public void setDestinationcity(String destinationcity) {
            this.destinationcity = destinationcity;
        }

        public String getDestinationdetails() {
            return destinationdetails;
        }

        public void setDestinationdetails(String destinationdetails) {
            this.destinationdetails = destinationdetails;
        }

        public String getDestinationusername() {
            return destinationusername;
        }

        public void setDestinationusername(String destinationusername) {
            this.destinationusername = destinationusername;
        }

        public String getDeliverdetails() {
            return deliverdetails;
        }

        public void setDeliverdetails(String deliverdetails) {
            this.deliverdetails = deliverdetails;
        }

        public String getDeliverusername() {
            return deliverusername;
        }

        public void setDeliverusername(String deliverusername) {
            this.deliverusername = deliverusername;
        }

        public String getDelivercity() {
            return delivercity;
        }

        public void setDelivercity(String delivercity) {
            this.delivercity = delivercity;
        }

        public String getDelivercounty() {
            return delivercounty;
        }

        public void setDelivercounty(String delivercounty) {
            this.delivercounty = delivercounty;
        }

        public String getDeliverprovince() {
            return deliverprovince;
        }

        public void setDeliverprovince(String deliverprovince) {
            this.deliverprovince = deliverprovince;
        }

        public String getDestinationprovince() {
            return destinationprovince;
        }

        public void setDestinationprovince(String destinationprovince) {
            this.destinationprovince = destinationprovince;
        }

        public String getDelivertel() {
            return delivertel;
        }

        public void setDelivertel(String delivertel) {
            this.delivertel = delivertel;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCustomerno() {
            return customerno;
        }

        public void setCustomerno(String customerno) {
            this.customerno = customerno;
        }

        public String getDispatchno() {
            return dispatchno;
        }

        public void setDispatchno(String dispatchno) {
            this.dispatchno = dispatchno;
        }

        public String getDispatcheruserid() {
            return dispatcheruserid;
        }

        public void setDispatcheruserid(String dispatcheruserid) {
            this.dispatcheruserid = dispatcheruserid;
        }

        public String getDrivertel() {
            return drivertel;
        }

        public void setDrivertel(String drivertel) {
            this.drivertel = drivertel;
        }

        public String getTo_name() {
            return to_name;
        }

        public void setTo_name(String to_name) {
            this.to_name = to_name;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Stored as text with no unit or numeric check.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Three independent flags, all false by default; nothing keeps sorted and unsorted opposite,
     * so both can be true or both false at once.
     */
    public static class SortDTO {

        public boolean empty;
        public boolean unsorted;
        public boolean sorted;

        /**
         * Reports only the stored flag, not whether the outer records list is empty.
         */
        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public boolean isUnsorted() {
            return unsorted;
        }

        public void setUnsorted(boolean unsorted) {
            this.unsorted = unsorted;
        }

        public boolean isSorted() {
            return sorted;
        }

        public void setSorted(boolean sorted) {
            this.sorted = sorted;
        }
    }
}
