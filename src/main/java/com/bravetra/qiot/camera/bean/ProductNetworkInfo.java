package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

/**
 * Provisioning guide texts for one product (device/getProductNetworkInfo), one block per step of
 * the add-device flow: one = reset/initialise the device, two = enter Wi-Fi, three = show the QR
 * code to the camera, four = wait for the response / failure help. Text fields are HTML shown
 * through Html.fromHtml, picture fields are image URLs. The whole tree is passed between the
 * add-device screens in a Bundle ("ProductNetworkInfo"), so every nested class is Serializable.
 * A block is null when the server leaves it out.
 */
public class ProductNetworkInfo implements Serializable {
    public OneBean one;
    public TwoBean two;
    public ThreeBean three;
    public FourBean four;

    public FourBean getFour() {
        return four;
    }

    public OneBean getOne() {
        return one;
    }

    public ThreeBean getThree() {
        return three;
    }

    public TwoBean getTwo() {
        return two;
    }

    /**
     * Step 1: reset/initialise the device. promptJump is the "how to reset" page behind the
     * prompt.
     */
    public static class OneBean implements Serializable {
        public String title;
        public String content;
        public String prompt;
        public String picture;
        public String button;
        public PromptJumpBean promptJump;

        public String getButton() {
            return button;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrompt() {
            return prompt;
        }

        public PromptJumpBean getPromptJump() {
            return promptJump;
        }

        public String getTitle() {
            return title;
        }

        public static class PromptJumpBean implements Serializable {
            public String title;
            public String content;
            public String prompt;
            public String picture;
            public String button;

            public String getButton() {
                return button;
            }

            public String getContent() {
                return content;
            }

            public String getPicture() {
                return picture;
            }

            public String getPrompt() {
                return prompt;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Step 2: choose the Wi-Fi network. content1 is the variant shown on the quick (token) path.
     */
    public static class TwoBean implements Serializable {
        public String title;
        public String content;
        public String content1;
        public String prompt;
        public String picture;
        public String button;
        public PromptJumpBean promptJump;

        public String getButton() {
            return button;
        }

        public String getContent() {
            return content;
        }

        public String getContent1() {
            return content1;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrompt() {
            return prompt;
        }

        public PromptJumpBean getPromptJump() {
            return promptJump;
        }

        public String getTitle() {
            return title;
        }

        public static class PromptJumpBean implements Serializable {
            public String title;
            public String content;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Step 3: show the QR code to the camera. content2 is an extra paragraph of the QR screen.
     */
    public static class ThreeBean implements Serializable {
        public String title;
        public String content;
        public String content2;
        public String prompt;
        public String picture;
        public String button;
        public PromptJumpBean promptJump;

        public String getButton() {
            return button;
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrompt() {
            return prompt;
        }

        public PromptJumpBean getPromptJump() {
            return promptJump;
        }

        public String getTitle() {
            return title;
        }

        public static class PromptJumpBean implements Serializable {
            public String title;
            public String content;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Step 4: the device's response and the failure help. prompt1 is a second hint line;
     * prompt1Jump and yongHui are the tip pages behind it.
     */
    public static class FourBean implements Serializable {
        public String title;
        public String content;
        public String prompt;
        public String prompt1;
        public String picture;
        public Prompt1JumpBean prompt1Jump;
        public YongHuiBean yongHui;

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getPrompt1() {
            return prompt1;
        }

        public Prompt1JumpBean getPrompt1Jump() {
            return prompt1Jump;
        }

        public String getTitle() {
            return title;
        }

        public YongHuiBean getYongHui() {
            return yongHui;
        }

        public static class Prompt1JumpBean implements Serializable {
            public String title;
            public String content;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class YongHuiBean implements Serializable {
            public String title;
            public String content;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
