package com.elmerex.iverify.product.models;

import java.io.Serializable;

/**
 * One entry from the applicants-by-product endpoint, holding the agent and agent level.
 */
public class Applicant implements Serializable {

    public Agent agent;

    public AgentLevel agentLevel;

    public class Agent {
        public boolean isActive;
        public String name;
        public AgentType agentType;
    }

    public class AgentType {
        public String name;
    }

    public class AgentLevel {
        public String name;
    }

}
