/*
 * Models an applicant record for a product: an agent with an active flag, a name and a type, plus
 * an agent level, each carrying a display name.
 */
package com.elmerex.iverify.product.models;

import java.io.Serializable;

public class Applicant implements Serializable {

    public Agent agent;

    public AgentLevel agentLevel;

    public class Agent implements Serializable {
        public boolean isActive;
        public String name;
        public AgentType agentType;
    }

    public class AgentType implements Serializable {
        public String name;
    }

    public class AgentLevel implements Serializable {
        public String name;
    }

}
