/*
 * Pairs a key with a nested JumpObject that holds a type, a class name and a property, all as
 * Strings. The jump is set only through the two-argument constructor.
 */
package com.caltarel.meishi.presentation.model.general;

public class Jump {

    /**
     * Inside this class, JumpObject means the nested Jump.JumpObject. It shadows the package's
     * Parcelable JumpObject, whose type is an int.
     */
    private JumpObject jump;
    private String key;

    public Jump() {
    }

    public Jump(JumpObject jump, String key) {
        this.jump = jump;
        this.key = key;
    }

    public JumpObject getJump() {
        return jump;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static class JumpObject {

        private String type;
        private String className;
        private String property;

        public JumpObject() {
        }

        /**
         * The nested class has setters for type and className only, so property is fixed at
         * construction.
         */
        public JumpObject(String type, String className, String property) {
            this.type = type;
            this.className = className;
            this.property = property;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getProperty() {
            return property;
        }
    }
}
