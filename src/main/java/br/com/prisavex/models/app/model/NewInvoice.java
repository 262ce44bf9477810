/*
 * Holds one invoice read from JSON through Gson's SerializedName keys: amounts, a status, a due
 * date and creation date as text, and lists of categories (each with items), detail lines and tips
 * that may carry an action. Beyond the plain getters, the due date text is parsed with the pattern
 * yyyy-MM-dd HH:mm:ss to give a Portuguese month name and a short month-year label, and the status
 * description is matched against three fixed texts to give a status key. The analytics getters
 * only wrap those two results. Each type has a full constructor, a mask constructor that swaps in
 * defaults bit by bit, and a no-argument constructor that sets every mask bit. Equality and
 * hashing go field by field and leave out signatureId and namesOfMonth.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import x.DateTexts;
import x.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization writes the status, tips and list elements along with the invoice, so each
 * nested type also implements Serializable.
 */
public final class NewInvoice implements Serializable {

    /**
     * Companion has no fields or methods; this instance is built through its marker constructor
     * with a null marker.
     */
    public static final Companion Companion = new Companion (null );
    
    @SerializedName ("number" )
    private String  number;
    
    @SerializedName ("value" )
    private double  value;
    
    @SerializedName ("valuePrevious" )
    private double  valuePrevious;
    
    /**
     * totalValue, totalDue, currentDue, previousDue and creationDate have no getter in this class;
     * only equals, hashCode and toString read them.
     */
    @SerializedName ("totalValue" )
    private double  totalValue;
    
    @SerializedName ("totalDue" )
    private double  totalDue;
    
    @SerializedName ("currentDue" )
    private double  currentDue;
    
    @SerializedName ("previousDue" )
    private double  previousDue;
    
    @SerializedName ("inputLine" )
    private String  inputLine;
    
    /**
     * May be null, for example after the no-argument constructor; isPaid, isClosed, isOverdue and
     * getPaymentStatus all check for null before reading the description.
     */
    @SerializedName ("status" )
    private Status  status;
    
    /**
     * Must match yyyy-MM-dd HH:mm:ss for getDueMonthName, getDueDateFormatted, getMonth and
     * getAnalyticsLabel to succeed; text that cannot be parsed makes them throw ParseException.
     */
    @SerializedName ("dueDate" )
    private String  dueDate;
    
    @SerializedName ("creationDate" )
    private String  creationDate;
    
    @SerializedName ("categories" )
    private List <Categories>  categories;
    
    @SerializedName ("details" )
    private List <Details>  details;

    @SerializedName ("tips" )
    private List <Tips>  tips;

    /** The signature the invoice belongs to (the invoice screen's payment, PDF and Pix name it). */
    @SerializedName ("signatureId" )
    private String  signatureId;
    
    /**
     * Indexed by Calendar.MONTH, which counts from 0, so index 0 is Janeiro and 11 is Dezembro;
     * reordering the array shifts every month name.
     */
    private final String[]  namesOfMonth ={
        "Janeiro" ,"Fevereiro" ,"Março" ,"Abril" ,"Maio" ,"Junho" ,"Julho" ,"Agosto" ,"Setembro" ,"Outubro" ,"Novembro" ,"Dezembro"
    };
    
    /**
     * The lists are stored by reference, so later changes to the caller's lists show through this
     * invoice. signatureId is not a parameter and stays null until setSignatureId runs or Gson
     * fills it.
     */
    public NewInvoice (String number,double value,double valuePrevious,double totalValue,double totalDue,double currentDue,double previousDue,String inputLine,Status status,String dueDate,String creationDate,List <Categories> categories,List <Details> details,List <Tips> tips ) {
        super ();
        this .number=number;
        this .value=value;
        this .valuePrevious=valuePrevious;
        this .totalValue=totalValue;
        this .totalDue=totalDue;
        this .currentDue=currentDue;
        this .previousDue=previousDue;
        this .inputLine=inputLine;
        this .status=status;
        this .dueDate=dueDate;
        this .creationDate=creationDate;
        this .categories=categories;
        this .details=details;
        this .tips=tips ;
    }
    
    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public NewInvoice (String number,double value,double valuePrevious,double totalValue,double totalDue,double currentDue,double previousDue,String inputLine,Status status,String dueDate,String creationDate,List categories,List details,List tips ,int mask ,DefaultConstructorMarker marker ) {
        // Bit n of mask stands for the n-th parameter, counting from 0; a set bit discards the
        // passed value. Strings default to "", doubles to 0.0, and status and the lists to null.
        // For example, mask 513 (1 + 512) replaces only number and dueDate with "". The marker is
        // never read.
        this ((mask &1 )!=0 ?"" :number ,(mask &2 )!=0 ?0.0 :value,(mask &4 )!=0 ?0.0 :valuePrevious,(mask &8 )!=0 ?0.0 :totalValue,(mask &16 )!=0 ?0.0 :totalDue,(mask &32 )!=0 ?0.0 :currentDue,(mask &64 )!=0 ?0.0 :previousDue,(mask &128 )!=0 ?"" :inputLine,(mask &256 )!=0 ?null :status,(mask &512 )!=0 ?"" :dueDate,(mask &1024 )!=0 ?"" :creationDate,(mask &2048 )!=0 ?null :categories,(mask &4096 )!=0 ?null :details,(mask &8192 )!=0 ?null :tips );

         }
    
    public final String  getNumber()
    {
        return number;
    }
    
    public final double  getValue()
    {
        return value;
    }
    
    public final double  getValuePrevious()
    {
        return valuePrevious;
    }
    
    public final String  getInputLine()
    {
        return inputLine;
    }
    
    public final Status  getStatus()
    {
        return status;
    }
    
    public final String  getDueDate()
    {
        return dueDate;
    }
    
    public final List <Categories>  getCategories()
    {
        return categories;
    }
    
    public final List <Details>  getDetails()
    {
        return details;
    }

    public final List <Tips>    getTips ()
    {
        return      tips ;
    }
    
    /**
     * Builds a new Calendar and formatter on each call, so repeated calls share no mutable state.
     * Both use the default time zone, so the month read back matches the month written in the
     * text.
     */
    public final String  getDueMonthName()
    {
        try {
            final Calendar  cal=Calendar . getInstance ();
            final SimpleDateFormat  sdf=new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss" ,Locale . getDefault ());
            // A failed parse surfaces as the ParseException itself, thrown through rethrow without
            // being wrapped, so callers get it although this method declares no checked exception.
            cal.setTime (sdf.parse (dueDate ));
            // Example: a dueDate whose month field is 03 gives Calendar.MONTH 2, which selects
            // "Março".
            return        namesOfMonth[cal.get (Calendar . MONTH )];
        } catch (ParseException e) {
            throw rethrow (e);
        }
    }
    
    /**
     * dueDate is parsed here for the year, and twice more inside the two getDueMonthName calls;
     * all three parse the same text, so they agree, and any one of them can throw ParseException.
     */
    public final String  getDueDateFormatted()
    {
        try {
            final SimpleDateFormat   formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final Date   date =  formatter.parse(dueDate  );
            // The parsed date is passed to DateTexts.ComponentDiscovery$1 with the pattern "yy";
            // its text becomes the part after the hyphen.
            final String yearOnString = DateTexts.ComponentDiscovery$1(date, "yy");
            final String   monthOnString = StringHelpers.OverwritingInputMerger(getDueMonthName());
            // The second argument is the month name's length minus three, for example 5 − 3 = 2
            // for Março and 4 − 3 = 1 for Maio; the result is joined to the year text with a
            // hyphen.
            return     StringHelpers.getPercentDownloaded(monthOnString, getDueMonthName().length() - 3) + "-" + yearOnString;
        } catch (ParseException e) {
            throw rethrow (e);
        }
    }
    
    /**
     * The three descriptions are distinct constants, so at most one test can pass. The final
     * return covers an overdue status and also a null status or any other description, so an
     * unknown status still yields "fatura-vencida"; isOverdue is not consulted.
     */
    public final String  getStatusKey()
    {
        if (  isPaid())
        {
            return      "fatura-paga" ;
        }
        if (isClosed())
        {
            return      "fatura-fechada" ;
        }
        return      "fatura-vencida" ;
    }
    
    public final boolean  isPaid()
    {
        // Intrinsics.areEqual tolerates null, so a null status (compared as null) gives false. The
        // match is exact and case-sensitive.
        return Intrinsics.areEqual("Fatura paga",status    != null?status . getStatusDescription ():null  );
    }
    
    public final boolean  isClosed()
    {
        return Intrinsics.areEqual("Fatura fechada",status    != null?status . getStatusDescription ():null  );
    }
    
    public final boolean  isOverdue()
    {
        return Intrinsics.areEqual("Fatura vencida",status    != null?status . getStatusDescription ():null  );
    }

    public final String getSignatureId() {
        return signatureId;
    }

    /**
     * Besides Gson, this is the only way to set signatureId, since no constructor takes it.
     */
    public final void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    /** The MONTH_INVOICE dimension: the due month's name. */
    public final String getMonth() {
        return getDueMonthName();
    }

    /** The PAYMENT_STATUS dimension: the status as the server describes it. */
    public final String getPaymentStatus() {
        // Unlike getStatusKey, a null status yields null here rather than a fallback key.
        return status != null ? status.getAnalyticsValue() : null;
    }

    /** Label and value of the invoice screen's hits: the due month and the status key. */
    public final String getAnalyticsLabel() {
        // Delegates to getDueMonthName, so it throws in the same cases.
        return getDueMonthName();
    }

    public final String getAnalyticsValue() {
        return getStatusKey();
    }
    
    public NewInvoice () {
        // 16383 is 2^14 − 1, which sets all fourteen mask bits, so every field takes its default:
        // number, inputLine, dueDate and creationDate become "", the doubles 0.0, and status and
        // the lists null. Gson uses a no-argument constructor when one exists, so fields absent
        // from the JSON keep these defaults.
        this (null,0.0,0.0,0.0,0.0,0.0,0.0,null,null,null,null,null,null,null,16383 ,null);
    }

    
    @Override
    public boolean  equals(Object object ) {
        // Compares the fourteen constructor fields in declaration order and stops at the first
        // difference; signatureId is not compared, so invoices differing only there are equal.
        if (this ==object ) {
            return true ;
        }
        if (!(object  instanceof NewInvoice )) {
            return false ;
        }
        NewInvoice  other = (NewInvoice )object ;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so no field
        // needs its own null check here.
        if (!Intrinsics.areEqual((Object )this .number,(Object )other .number)) {
            return false ;
        }
        // Boxing the doubles uses Double.equals, which compares bit patterns: NaN equals NaN,
        // while 0.0 and -0.0 differ. This matches Double.hashCode in hashCode.
        if (!Intrinsics.areEqual((Object )this .value,(Object )other .value)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .valuePrevious,(Object )other .valuePrevious)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .totalValue,(Object )other .totalValue)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .totalDue,(Object )other .totalDue)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .currentDue,(Object )other .currentDue)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .previousDue,(Object )other .previousDue)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .inputLine,(Object )other .inputLine)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .status,(Object )other .status)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .dueDate,(Object )other .dueDate)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .creationDate,(Object )other .creationDate)) {
            return false ;
        }
        // List equality compares elements in order through the nested equals methods, so the same
        // categories in a different order are unequal.
        if (!Intrinsics.areEqual((Object )this .categories,(Object )other .categories)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .details,(Object )other .details)) {
            return false ;
        }
        if (!Intrinsics.areEqual((Object )this .tips ,(Object )other .tips )) {
            return false ;
        }
        return true ;
    }
    
    @Override
    public int  hashCode() {
        // number, dueDate and creationDate are hashed without a null check, so this assumes they
        // are non-null, as the no-argument defaults make them; the other reference fields add 0
        // when null.
        int result=this .number.hashCode ();
        result = result * 31 + Double.hashCode(this . value );
        result = result * 31 + Double.hashCode(this . valuePrevious );
        result = result * 31 + Double.hashCode(this . totalValue );
        result = result * 31 + Double.hashCode(this . totalDue );
        result = result * 31 + Double.hashCode(this . currentDue );
        result = result * 31 + Double.hashCode(this . previousDue );
        final String  inputLine = this .inputLine;
        result = result * 31 + (inputLine == null ? 0 : inputLine.hashCode()) ;
        final Status  status = this .status ;
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + dueDate.hashCode();
        result = result * 31 + creationDate.hashCode();
        final List<Categories> categories = this .categories;
        result = result * 31 + (categories == null ? 0 : categories.hashCode());
        final List<Details> details = this.details;
        result = result * 31 + (details == null ? 0 : details.hashCode());
        final List<Tips>   tips = this .tips ;
        return result * 31 + (tips == null ? 0 : tips.hashCode()) ;
    }
    
    @Override
    public String  toString() {
        // Nested objects print through their own toString; signatureId and namesOfMonth are not
        // printed.
        return "NewInvoice(number=" +this .number+", value=" +this .value+", valuePrevious=" +this .valuePrevious+", totalValue=" +this .totalValue+", totalDue=" +this .totalDue+", currentDue=" +this .currentDue+", previousDue=" +this .previousDue+", inputLine=" +this .inputLine+", status=" +this .status+", dueDate=" +this .dueDate+", creationDate=" +this .creationDate+", categories=" +this .categories+", details=" +this .details+", tips=" +this .tips +")";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown ) throws T {
        // The unchecked cast to T is erased at run time, so the original checked exception
        // propagates unchanged. Declaring RuntimeException as the return type lets callers write
        // throw rethrow(e), which tells the compiler the catch block never falls through.
        throw (T ) thrown;
    }
    
    /**
     * One spending category with its running value and its items; the invoice keeps these in the
     * categories list.
     */
    public static final class Categories implements Serializable {
        
        @SerializedName ("order" )
        private int   order ;
        
        @SerializedName ("title" )
        private String title  ;
        
        @SerializedName ("icon" )
        private String icon  ;
        
        @SerializedName ("value" )
        private double value  ;
        
        @SerializedName ("defaultCategory" )
        private boolean defaultCategory  ;
        
        /**
         * May be null, as with the no-argument constructor; equals and hashCode handle a null
         * list.
         */
        @SerializedName ("items" )
        private List <Items> items ;
        
        public Categories (int order,String title,String icon,double value,boolean defaultCategory,List <Items> items ) {
            super ();
            this . order = order;
            this . title = title;
            this . icon = icon;
            this . value = value;
            this . defaultCategory = defaultCategory;
            this . items = items;
        }
        
        public Categories (int order,String title,String icon,double value,boolean defaultCategory,List items ,int mask ,DefaultConstructorMarker marker ) {
            // Same mask scheme as the invoice: bit 0 is order, up to bit 5 for items; order
            // defaults to 0, title and icon to "", value to 0.0, defaultCategory to false and
            // items to null.
            this ((mask &1 )!=0 ?0 :order ,(mask &2 )!=0 ?"" :title,(mask &4 )!=0 ?"" :icon,(mask &8 )!=0 ?0.0 :value,(mask &16 )!=0 ?false :defaultCategory,(mask &32 )!=0 ?null :items );

        }
        
        public final String getTitle() {
            return title;
        }
        
        public final double getValue() {
            return value;
        }
        
        public final List <Items>getItems() {
            return items ;
        }
        
        public Categories () {
            // 63 sets all six mask bits, so every field takes the default listed on the mask
            // constructor.
            this (0,null,null,0.0,false,null,63 ,null);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Categories)) {
                return false;
            }
            NewInvoice.Categories categories = (NewInvoice.Categories)object;
            if (this . order != categories . order) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . title,(Object)categories . title)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . icon,(Object)categories . icon)) {
                return false;
            }
            // Boxed comparison of value follows Double.equals, so NaN matches NaN and 0.0 differs
            // from -0.0.
            if (!Intrinsics.areEqual((Object)this . value,(Object)categories . value)) {
                return false;
            }
            if (this . defaultCategory != categories . defaultCategory) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . items,(Object)categories . items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // title and icon are hashed without a null check, so this assumes both are non-null;
            // items adds 0 when null.
            int result = Integer.hashCode(this . order);
            result = result * 31 + title.hashCode();
            result = result * 31 + icon.hashCode();
            result = result * 31 + Double.hashCode(this . value);
            // The boolean adds 1 or 0, matching the direct comparison of defaultCategory in
            // equals.
            result = result * 31 + (this . defaultCategory ? 1 : 0);
            final List<Items> items = this . items;
            return result * 31 + ((items == null) ? 0 : items.hashCode());
        }

        public String toString() {
            return "Categories(order=" +this . order+", title=" +this . title+", icon=" +this . icon+", value=" +this . value+", defaultCategory=" +this . defaultCategory+", items=" +this . items +")";
        }

        /**
         * One line inside a category; the fields and JSON keys match Details, but the types are
         * separate.
         */
        public static final class Items implements Serializable {
            @SerializedName("title")
            private String title  ;

            @SerializedName("value")
            private double value  ;

            @SerializedName("date")
            private String date;

            @SerializedName("icon")
            private String icon  ;

            @SerializedName("subCategory")
            private String subCategory  ;

            @SerializedName("categorized")
            private boolean categorized  ;

            public Items(String title, double value, String date, String icon, String subCategory, boolean categorized) {
                super();
                this . title = title;
                this . value = value;
                this . date = date;
                this . icon = icon;
                this . subCategory = subCategory;
                this . categorized = categorized;
            }

            public Items(String title,double value,String date,String icon,String subCategory,boolean categorized,int mask,DefaultConstructorMarker marker) {
                // Bit 0 is title, bit 1 value, bit 2 date, bit 3 icon, bit 4 subCategory, bit 5
                // categorized; the strings default to "", value to 0.0 and categorized to false.
                this((mask & 0x1) != 0x0 ? "" : title,(mask & 0x2) != 0x0 ? 0.0 : value,(mask & 0x4) != 0x0 ? "" : date,(mask & 0x8) != 0x0 ? "" : icon,(mask & 0x10) != 0x0 ? "" : subCategory,(mask & 0x20) != 0x0 ? false : categorized);
            }

            public final String getTitle() {
                return title;
            }

            public final double getValue() {
                return value;
            }

            public final String getDate() {
                return date;
            }

            public final String getIcon() {
                return icon;
            }

            public final String getSubCategory() {
                return subCategory;
            }

            public Items() {
                // 63 sets all six bits, so every string becomes "", value 0.0 and categorized
                // false.
                this(null,0.0,null,null,null,false,63,null);
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object  instanceof Items)) {
                    return false;
                }
                NewInvoice.Categories.Items items = (NewInvoice.Categories.Items)object;
                if (!Intrinsics.areEqual((Object)this . title,(Object)items . title )) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this . value,(Object)items . value)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this . date,(Object)items . date )) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this . icon,(Object)items . icon )) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this . subCategory,(Object)items . subCategory )) {
                    return false;
                }
                // categorized is compared last with ==, after the null-tolerant checks on the
                // other fields.
                return this . categorized == items . categorized;
            }

            public int hashCode() {
                // Only date is null-checked; title, icon and subCategory are hashed directly, so
                // this assumes they are non-null.
                int result = title.hashCode();
                result = result * 31 + Double.hashCode(this . value);
                final String date = this . date;
                result = result * 31 + ((date == null) ? 0 : date.hashCode());
                result = result * 31 + icon.hashCode();
                result = result * 31 + subCategory.hashCode();
                return result * 31 + (this . categorized ? 1 : 0);
            }

            public String toString() {
                return "Items(title=" +this . title+", value=" +this . value+", date=" +this . date+", icon=" +this . icon+", subCategory=" +this . subCategory+", categorized=" +this . categorized +")";
            }
        }
    }
    
    public static final class Companion {
        private Companion (){
        }
        
        /**
         * The marker is ignored; this only calls the private constructor.
         */
        public Companion (DefaultConstructorMarker marker ) {
            this ();
        }
    }


    /**
     * Same fields and JSON keys as Categories.Items, but the instanceof check in equals keeps a
     * Details from ever equaling an Items with the same values.
     */
    public static final class Details implements Serializable {
        @SerializedName("title")
        private String title    ;

        @SerializedName("value")
        private double value  ;

        @SerializedName("date")
        private String date;

        @SerializedName("icon")
        private String icon   ;

        @SerializedName("subCategory")
        private String subCategory    ;

        @SerializedName("categorized")
        private boolean categorized    ;

        public Details(String title,double value,String date,String icon,String subCategory,boolean categorized) {
            super();
            this . title = title;
            this . value = value;
            this . date = date;
            this . icon = icon;
            this . subCategory = subCategory;
            this . categorized = categorized;
        }

        public Details(String title,double value,String date,String icon,String subCategory,boolean categorized,int mask,DefaultConstructorMarker marker) {
            // Same bit layout and defaults as the Items mask constructor.
            this((mask & 0x1) != 0x0 ? "" : title,(mask & 0x2) != 0x0 ? 0.0 : value,(mask & 0x4) != 0x0 ? "" : date,(mask & 0x8) != 0x0 ? "" : icon,(mask & 0x10) != 0x0 ? "" : subCategory,(mask & 0x20) != 0x0 ? false : categorized);
        }

        public final String getTitle() {
            return title;
        }

        public final double getValue() {
            return value;
        }

        public final String getDate() {
            return date;
        }

        public final String getIcon() {
            return icon;
        }

        public final String getSubCategory() {
            return subCategory;
        }

        public Details() {
            // 63 sets all six bits, so strings become "", value 0.0 and categorized false.
            this(null,0.0,null,null,null,false,63,null);
        }

        public boolean equals(Object object ) {
            if (this == object ) {
                return true;
            }
            if (!(object  instanceof Details)) {
                return false;
            }
            NewInvoice.Details details2 = (NewInvoice.Details)object ;
            if (!Intrinsics.areEqual((Object)this . title,(Object)details2 . title )) {
                return false;
            }
            // Compared through Double.equals, so NaN matches NaN and 0.0 differs from -0.0.
            if (!Intrinsics.areEqual((Object)this . value,(Object)details2 . value)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . date,(Object)details2 . date )) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . icon,(Object)details2 . icon )) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . subCategory,(Object)details2 . subCategory )) {
                return false;
            }
            return this . categorized == details2 . categorized;
        }

        public int hashCode() {
            // date adds 0 when null; title, icon and subCategory are assumed non-null here.
            int result = title.hashCode();
            result = result * 31 + Double.hashCode(this . value);
            final String date = this . date;
            result = result * 31 + ((date == null) ? 0 : date.hashCode());
            result = result * 31 + icon.hashCode();
            result = result * 31 + subCategory.hashCode();
            return result * 31 + (this . categorized ? 1 : 0);
        }

        public String toString() {
            return "Details(title=" +this . title+", value=" +this . value+", date=" +this . date+", icon=" +this . icon+", subCategory=" +this . subCategory+", categorized=" +this . categorized +")";
        }
    }

    /**
     * The status as the server sends it. Only statusDescription drives the invoice's status
     * helpers; statusId is read only by equals, hashCode and toString.
     */
    public static final class Status implements Serializable {

        @SerializedName("statusId")
        private int statusId;

        @SerializedName("statusDescription")
        private String statusDescription  ;

        public Status(int statusId,String statusDescription) {
            super();
            this . statusId = statusId;
            this . statusDescription = statusDescription;
        }

        public Status(int statusId,String statusDescription,int mask,DefaultConstructorMarker marker) {
            // Bit 0 replaces statusId with 0, bit 1 replaces statusDescription with "".
            this((mask & 0x1) != 0x0 ? 0 : statusId,(mask & 0x2) != 0x0 ? "" : statusDescription);
        }

        public final String getStatusDescription() {
            return statusDescription;
        }

        /**
         * Returns the same field as getStatusDescription.
         */
        public final String getAnalyticsValue() {
            return statusDescription;
        }

        public Status() {
            // Mask 3 sets both bits, giving statusId 0 and statusDescription "".
            this(0, null, 3, null);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object  instanceof Status)) {
                return false;
            }
            NewInvoice.Status status = (NewInvoice.Status)object;
            // statusId is a primitive int, so == is exact; the description then goes through the
            // null-tolerant comparison.
            if (this . statusId != status . statusId) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . statusDescription,(Object)status . statusDescription)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            final int statusIdHash = Integer.hashCode(this . statusId);
            // statusDescription is hashed directly, so this assumes it is non-null, as the
            // no-argument default "" makes it.
            return statusIdHash * 31 + this . statusDescription.hashCode();
        }

        public String toString() {
            return "Status(statusId=" +this . statusId+", statusDescription=" +this . statusDescription +")";
        }
    }


    /**
     * A tip shown with the invoice: its text, a list of values, a sort position, an icon and an
     * optional action.
     */
    public static final class Tips implements Serializable {
        @SerializedName("text")
        private String text;

        @SerializedName("textValues")
        private List <String>  textValues ;

        @SerializedName("order")
        private int order  ;

        @SerializedName("icon")
        private String icon  ;

        /**
         * May be null; hasActions and hashCode check for that before use.
         */
        @SerializedName("actions")
        private Action actions  ;

        public Tips(String text,List <String>  textValues,int order,String icon,Action actions) {
            super();
            this . text = text;
            this . textValues = textValues;
            this . order = order;
            this . icon = icon;
            this . actions = actions;
        }

        public Tips(String text,List textValues,int order,String icon,Action actions,int mask,DefaultConstructorMarker marker) {
            // Bit 0 is text, bit 1 textValues, bit 2 order, bit 3 icon, bit 4 actions; strings
            // default to "", order to 0, and textValues and actions to null.
            this((mask & 0x1) != 0x0 ? "" : text,(mask & 0x2) != 0x0 ? null : textValues,(mask & 0x4) != 0x0 ? 0 : order,(mask & 0x8) != 0x0 ? "" : icon,(mask & 0x10) != 0x0 ? null : actions);
        }

        public final String getText() {
            return text;
        }

        public final List <String> getTextValues() {
            return textValues;
        }

        public final int getOrder() {
            return order;
        }

        public final String getIcon() {
            return icon;
        }

        public final Action getActions() {
            return actions;
        }

        // True when the tip has an action with both a non-empty type and a non-empty value
        public final boolean hasActions() {
            final Action actions = this . actions;
            // Each null check comes before the matching length call, so a null action, type or
            // value ends the test without dereferencing it. A default Action, with type and value
            // both "", gives false.
            return actions != null && actions . getType() != null && actions . getType().length() != 0
                    && actions . getValue() != null && actions . getValue().length() != 0;
        }

        public Tips() {
            // 31 sets all five mask bits, so text and icon become "", order 0, and textValues and
            // actions null.
            this(null, null, 0, null, null, 31, null);
        }

        public boolean equals(Object object ) {
            if (this == object ) {
                return true;
            }
            if (!(object  instanceof Tips)) {
                return false;
            }
            NewInvoice.Tips tips = (NewInvoice.Tips)object ;
            if (!Intrinsics.areEqual((Object)this . text,(Object)tips . text)) {
                return false;
            }
            // List equality is element by element in order, so the same values in another order
            // make the tips unequal.
            if (!Intrinsics.areEqual((Object)this . textValues,(Object)tips . textValues)) {
                return false;
            }
            if (this . order != tips . order) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . icon,(Object)tips . icon)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this . actions,(Object)tips . actions)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // text and icon are hashed without a null check, so this assumes both are non-null;
            // textValues and actions add 0 when null.
            int hashCode = text.hashCode();
            final List<String> textValues = this.textValues;
            final int result1 = hashCode * 31 + ((textValues == null) ? 0 : textValues.hashCode());
            final int result2 = result1 * 31 + Integer.hashCode(this. order);
            final int result3 = result2 * 31 + icon.hashCode();
            final Action actions = this.actions;
            return result3 * 31 + ((actions == null) ? 0 : actions.hashCode());
        }

        public String toString() {
            return "Tips(text=" +this . text+", textValues=" +this . textValues+", order=" +this . order+", icon=" +this . icon+", actions=" +this . actions +")";
        }

        /**
         * The action attached to a tip: a type and a value, both text; hasActions requires both to
         * be non-empty.
         */
        public static final class Action implements Serializable {
            @SerializedName("type")
            private String type;

            @SerializedName("value")
            private String value  ;

            public Action(String type,String value) {
                super();
                this . type = type;
                this . value = value;
            }

            public Action(String type,String value,int mask,DefaultConstructorMarker marker) {
                // Bit 0 replaces type with "" and bit 1 replaces value with "".
                this((mask & 0x1) != 0x0 ? "" : type,(mask & 0x2) != 0x0 ? "" : value);
            }

            public final String getType() {
                return type;
            }

            public final String getValue() {
                return value;
            }

            public Action() {
                // Mask 3 sets both bits, so type and value both start as "".
                this(null,null,3,null);
            }

            public boolean equals(Object object ) {
                if (this==object) {
                    return true;
                }
                if (!(object  instanceof Action)) {
                    return false;
                }
                NewInvoice.Tips.Action action = (NewInvoice.Tips.Action)object;
                if (!Intrinsics.areEqual((Object)this . type,(Object)action . type )) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this . value,(Object)action . value )) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Both fields are hashed directly, so this assumes type and value are non-null, as
                // the no-argument defaults make them.
                return this . type.hashCode() * 31 + this . value.hashCode();
            }

            public String toString() {
                return "Action(type=" +this . type+", value=" +this . value +")";
            }
        }
    }
}
