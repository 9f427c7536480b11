/*
 * Models a product manufacturer as nested serializable records: a type with a name and a code, and
 * an address entry. The address entry pairs the postal address and its country with the
 * manufacturer's contact and GMP inspection details.
 */
package com.elmerex.iverify.product.models;

import java.io.Serializable;
import java.util.Date;

public class Manufacturer implements Serializable {

    public ManufacturerAddress manufacturerAddress;

    public ManufacturerType manufacturerType;

    public class ManufacturerType implements Serializable{

        public String name;

        public String manufacturerTypeCode;
    }

    public class ManufacturerAddress implements Serializable{

        public ManufacturerAddressDetail address;
        public ManufacturerDetail manufacturer;
    }

    public class ManufacturerDetail implements Serializable{

        public String name;
        public String gmpCertificateNumber;
        public String email;
        /**
         * Defaults to false when unset. Nothing ties it to gmpInspectedDate, which stays null
         * unless it is assigned.
         */
        public boolean isGmpInspected;
        public String description;
        public String site;
        public String phone;
        public Date gmpInspectedDate;
    }

    public class ManufacturerAddressDetail implements Serializable{

        public String line1;

        public Country country;

        public String placeName;
    }

    public class Country implements Serializable{

        /**
         * Primitive int, so it reads as 0 when never set.
         */
        public int id;

        public String name;

        public String countryCode;
    }

}
