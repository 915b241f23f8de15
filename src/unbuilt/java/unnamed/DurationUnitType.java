/*
 * Defines serializable named duration units, each a StandardDurationUnitType identified by a byte
 * ordinal from 1 to 12. getField passes the chronology through pbJ.UHHib74H3 and then calls the
 * accessor that matches the ordinal. The ordinal also drives equality, hashing and
 * deserialization. The twelve constants are built once as static fields, and readResolve maps a
 * deserialized copy back to the shared constant with the same ordinal, so comparison by identity
 * still holds. toString returns the name given at construction.
 */
package unnamed;

import java.io.Serializable;

public abstract class DurationUnitType implements Serializable {
    
    public static final class StandardDurationUnitType extends DurationUnitType {
        
        /**
         * The constants use 1 to 12. For any other value, getField throws InternalError and
         * readResolve returns the instance itself.
         */
        public final byte ordinal;
        
        public StandardDurationUnitType(String name, byte ordinal) {
            super(name);
            this.ordinal = ordinal;
        }
        
        @Override
        public final d2OfRtrwT getField(al9TMcHak chrono) {
            // The parameter is replaced by the converted chronology before the switch, so each
            // accessor is called on that result.
            chrono = pbJ.UHHib74H3(chrono);
            switch (ordinal) {
                case 1:
                    return chrono.Ev5();
                case 2:
                    return chrono.iEDxPN();
                case 3:
                    return chrono.Hpz6ptEW();
                case 4:
                    return chrono.Qmq();
                case 5:
                    return chrono.efmNx6sRK4();
                case 6:
                    return chrono.PapoC();
                case 7:
                    return chrono.CTDH();
                case 8:
                    return chrono.pm();
                case 9:
                    return chrono.zLUjnZ();
                case 10:
                    return chrono.ZNIKmrsCRf();
                case 11:
                    return chrono.d5KokFXzw1();
                case 12:
                    return chrono.GnVh();
            }
            // Reached only for an ordinal outside 1 to 12.
            throw new InternalError();
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only the ordinal is compared, so the name plays no part in equality.
            if (obj instanceof StandardDurationUnitType) {
                return ordinal == ((StandardDurationUnitType) obj).ordinal;
            }
            return false;
        }
        
        @Override
        public final int hashCode() {
            // Each constant gets its own bit, consistent with equals; for example DAYS, ordinal 7,
            // hashes to 128 and MILLIS, ordinal 12, to 4096.
            return 1 << ordinal;
        }
        
        // Keeps the shared constants unique after deserialization
        private Object readResolve() {
            // Each case returns the static constant built with the same ordinal, so every ordinal
            // here must match its constant's declaration.
            switch (ordinal) {
                case 1:
                    return ERAS;
                case 2:
                    return CENTURIES;
                case 3:
                    return WEEKYEARS;
                case 4:
                    return YEARS;
                case 5:
                    return MONTHS;
                case 6:
                    return WEEKS;
                case 7:
                    return DAYS;
                case 8:
                    return HALFDAYS;
                case 9:
                    return HOURS;
                case 10:
                    return MINUTES;
                case 11:
                    return SECONDS;
                case 12:
                    return MILLIS;
                default:
                    return this;
            }
        }
        
        /**
         * Serialized instances carry this value; changing it makes earlier streams fail to
         * deserialize.
         */
        private static final long serialVersionUID = 31156755687123L;
    }
    
    private static final long serialVersionUID = 8765135187319L;
    
    /**
     * The names given here are what toString returns, and the bytes must stay in step with the
     * switches in getField and readResolve.
     */
    public static final StandardDurationUnitType ERAS =
            new StandardDurationUnitType("eras", (byte) 1);
    public static final StandardDurationUnitType CENTURIES =
            new StandardDurationUnitType("centuries", (byte) 2);
    public static final StandardDurationUnitType WEEKYEARS =
            new StandardDurationUnitType("weekyears", (byte) 3);
    public static final StandardDurationUnitType YEARS =
            new StandardDurationUnitType("years", (byte) 4);
    public static final StandardDurationUnitType MONTHS =
            new StandardDurationUnitType("months", (byte) 5);
    public static final StandardDurationUnitType WEEKS =
            new StandardDurationUnitType("weeks", (byte) 6);
    public static final StandardDurationUnitType DAYS =
            new StandardDurationUnitType("days", (byte) 7);
    public static final StandardDurationUnitType HALFDAYS =
            new StandardDurationUnitType("halfdays", (byte) 8);
    public static final StandardDurationUnitType HOURS =
            new StandardDurationUnitType("hours", (byte) 9);
    public static final StandardDurationUnitType MINUTES =
            new StandardDurationUnitType("minutes", (byte) 10);
    public static final StandardDurationUnitType SECONDS =
            new StandardDurationUnitType("seconds", (byte) 11);
    public static final StandardDurationUnitType MILLIS =
            new StandardDurationUnitType("millis", (byte) 12);
    
    /**
     * Used only by toString; equals and hashCode ignore it.
     */
    public final String name;
    
    public DurationUnitType(String name) {
        this.name = name;
    }
    
    /**
     * Each subclass decides which field of the given chronology it stands for.
     */
    public abstract d2OfRtrwT getField(al9TMcHak chrono);
    
    @Override
    public final String toString() {
        return name;
    }
}
